// Stand-in for Compose foundation's clickable node as its press handling sees it: the press in progress.
package unnamed

class ClickablePressState {
    var pending: Press? = null
}
