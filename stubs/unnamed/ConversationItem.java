// Stand-in for the conversation entry that ComposeLambdaBody kinds 24 and 27 show (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class ConversationItem {
}
