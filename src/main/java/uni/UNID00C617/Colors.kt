package uni.UNID00C617

val colorPrimary = "#2563eb"
val colorAmount = "#f97316"
val colorInverse = "#ffffff"
val colorTextDisabled = "#9ca3af"
val colorDanger = "#ef4444"
val colorSuccess = "#22c55e"
val colorWarn = "#f59e0b"
val colorTextSecondary = "#6b7280"
val ColorPrimary = colorPrimary
val ColorAmount = colorAmount
val ColorInverse = colorInverse
val ColorTextDisabled = colorTextDisabled
val ColorSuccess = colorSuccess
val ColorWarn = colorWarn
fun getColorTextDisabled(): String {
    return colorTextDisabled
}
