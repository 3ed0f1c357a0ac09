package ac.mdiq.podcini.sourcing.feed

object FeedUpdaterCompanionOutline0 {

    @JvmStatic
    fun m(first: String, second: Int, third: String, fourth: Int, fifth: String): String = StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
}
