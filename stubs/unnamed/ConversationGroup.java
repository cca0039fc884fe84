// Stand-in for the conversation group that ComposeLambdaBody kind 25 shows (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class ConversationGroup {
}
