package app.reader.callback

/** What the reader runs once it has stored its position: [onLeave] (kinds 16 and 18: the two ways out). */
class LeaveCallback(val onLeave: (Any?) -> Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        onLeave(kind)
    }
}
