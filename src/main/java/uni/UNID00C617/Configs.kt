package uni.UNID00C617

/**
 * The API address comes from the system property app.baseUrl, else the environment variable
 * APP_BASE_URL, else the local API server.
 */
fun getBaseUrl(): String {
    return System.getProperty("app.baseUrl") ?: System.getenv("APP_BASE_URL") ?: "http://127.0.0.1:8088"
}
val config__1 = Config__1(name = UniAppConfig().name, host = getBaseUrl(), baseUrl = getBaseUrl())
