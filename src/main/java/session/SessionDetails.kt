/*
 * Holds one session id, which toString prints in labelled form.
 */
package session

data class SessionDetails(
    val sessionId: String,
) {
    override fun toString(): String {
        return "SessionDetails(sessionId=$sessionId)"
    }
}
