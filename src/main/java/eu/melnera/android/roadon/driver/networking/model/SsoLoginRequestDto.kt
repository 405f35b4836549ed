package eu.melnera.android.roadon.driver.networking.model

/**
 * The SSO login data; [toString] gives it as a query string.
 */
data class SsoLoginRequestDto(
    val sessionToken: String,
    val language: String
) {
    /**
     * Gives a string such as SessionToken=abc&Lang=en, with both values inserted as they are.
     */
    override fun toString(): String = "$SESSION_TOKEN=$sessionToken&$LANG=$language"
}
