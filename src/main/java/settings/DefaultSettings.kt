package settings

/** Defaults used until the user or the server's config says otherwise. */
object DefaultSettings {
    /** The language used while no "key_language" is stored. */
    const val LANGUAGE = "en"
}
