// Stand-in for a tooltip anchor's callback: keeps where the tooltip was asked for.
package unnamed

class ChatCallback(private val session: ChatSession, private val position: Long) : Function0<Unit> {
    override fun invoke() {
        session.anchor = position
    }
}
