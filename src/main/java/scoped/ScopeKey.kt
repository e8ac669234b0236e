package scoped

/** What a ScopedMap's entries belong to: LOCALIZED = one locale's texts. */
enum class ScopeKey {
    LOCALIZED,
}
