@file:JvmName("ComposeBridge")

package app.ui

// Plain JVM names for the Compose functions that the Java composable lambdas call. Kotlin gives a
// function that takes an inline value class (Dp, Color, TextUnit, Offset ...) a JVM name with a
// hyphen (padding-3ABfNKs), which Java source can't name; each wrapper here forwards to the real
// function, taking the value class's raw value (Dp: float, Color/TextUnit: long).
// Keep one function per Compose function; add new ones at the end of the file.
