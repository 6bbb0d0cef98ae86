/*
 * Modal dialog that shows a loading layout with a message.
 */
package app.ad.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.weather.know.R

class LoadingDialog(mContext: Context, val text: String) :
    Dialog(mContext) {

    /**
     * requestWindowFeature must run before setContentView, since Android rejects feature requests
     * once content is set. With cancelling disabled, the owner has to call dismiss.
     */
    init {
        // 去除默认标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 设置要显示的布局
        setContentView(R.layout.dialog_loading_normal)
        // 设置是否可以通过返回键取消
        setCancelable(false)
        // 设置提示信息
        findViewById<TextView>(R.id.message).text = text
    }

}
