package i18n

/** Stand-in for Restring's PluralKeyword (dev.b3nedikt.restring is not served here): ICU plural categories. */
enum class PluralCategory { ZERO, ONE, TWO, FEW, MANY, OTHER }
