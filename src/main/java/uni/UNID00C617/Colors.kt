/*
 * Hex color constants for the UI, with capitalised aliases equal to the lowercase ones;
 * colorDanger and colorTextSecondary have no alias. getColorTextDisabled returns the same value
 * for callers that need a function.
 */
package uni.UNID00C617

const val colorPrimary = "#2563eb"
const val colorAmount = "#f97316"
const val colorInverse = "#ffffff"
const val colorTextDisabled = "#9ca3af"
const val colorDanger = "#ef4444"
const val colorSuccess = "#22c55e"
const val colorWarn = "#f59e0b"
const val colorTextSecondary = "#6b7280"
const val ColorPrimary = colorPrimary
const val ColorAmount = colorAmount
const val ColorInverse = colorInverse
const val ColorTextDisabled = colorTextDisabled
const val ColorSuccess = colorSuccess
const val ColorWarn = colorWarn
fun getColorTextDisabled(): String {
    return colorTextDisabled
}
