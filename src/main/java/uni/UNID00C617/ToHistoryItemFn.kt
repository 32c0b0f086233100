package uni.UNID00C617

// Function reference to the page's generated history record mapper.
internal class ToHistoryItemFn (
    private val user: User
) : ((ComplaintHistoryRecord) -> HistoryViewItem) {
    override fun invoke(record: ComplaintHistoryRecord): HistoryViewItem {
        // The user is fixed at construction and shared by every record this instance maps.
        return GenPagesSubServiceComplaintDetail.`setup$lambda$45$gen_toHistoryItem_fn`(user, record)
    }
}
