package stub.server

/** What the app posted to the stand-in server's report path, for tests outside this package. */
object PostedReports {
    fun all(): List<Map<String, String>> = PostRecords.posted("app/report")
}
