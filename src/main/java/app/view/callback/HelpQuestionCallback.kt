/*
 * Replaces the activity's help questions with the fetched list. When the list is not empty, it
 * selects the first question, stores its id as selectedId and refreshes the adapter.
 */
package app.view.callback

import ad.common.AdEventReporter
import com.weather.know.bean.WKHelpQuestionBean
import com.weather.know.view.activity.WKContactCustomerServiceActivity

class HelpQuestionCallback(private val activity: WKContactCustomerServiceActivity) : AdEventReporter.ResultCallback {
    override fun onSuccess(result: Any) {
        activity.helpQuestions.clear()
        activity.helpQuestions.addAll(result as ArrayList<WKHelpQuestionBean>)
        val questions: MutableList<WKHelpQuestionBean> = activity.helpQuestions
        // An empty result clears the list but leaves selectedId unchanged and the adapter
        // unnotified.
        if (questions.size > 0) {
            questions[0].isSelected = true
            activity.selectedId = questions[0].id.toString()
            activity.adapter().notifyDataSetChanged()
        }
    }

    override fun onFailure() {
    }
}
