/*
 * Gives each screen a data binding and a view model without per-screen setup. onCreate sets a
 * light status bar on white, then reads the subclass's two type arguments by reflection. It
 * inflates the binding through its static inflate method, makes its root the content view and
 * fetches the view model from an activity-scoped ViewModelProvider. Only then does it call
 * initData, so subclasses may use binding and vm there.
 */
package com.oblavel.clear.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaeger.library.StatusBarUtil
import com.oblavel.clear.R
import com.oblavel.clear.ui.util.BallDialog
import java.lang.reflect.ParameterizedType

/**
 * B and VM must be concrete classes written directly in the subclass's extends clause, since
 * buildBinding reads them from genericSuperclass; an intermediate generic subclass makes the casts
 * to ParameterizedType or Class fail.
 */
abstract class BaseBindingActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    lateinit var vm: VM
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setLightMode(this) //黑色字
        StatusBarUtil.setColor(this,ContextCompat.getColor(this, R.color.white),0)

        // Must run before initData, which reads the lateinit binding and vm; in the reverse order
        // the first access throws UninitializedPropertyAccessException.
        buildBinding()
        initData()
    }



    /**
     * Replaced on every showBallDialog call, so dismissBallDialog only closes the most recently
     * shown dialog; the isInitialized check lets dismiss be called before any show.
     */
    lateinit var dialogBall:BallDialog
    fun showBallDialog(){
        dialogBall = BallDialog {

        }
        dialogBall.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogTransparentFullScreen)
        dialogBall.isCancelable = false
        dialogBall.show(supportFragmentManager,"BallDialog")
    }
    fun dismissBallDialog(){
        if (this::dialogBall.isInitialized)
        dialogBall.dismiss()
    }


    abstract fun initData()

    private fun buildBinding() {

        val genericSuperclass = this.javaClass.genericSuperclass as ParameterizedType
        val actualTypeArguments = genericSuperclass.actualTypeArguments
        if (actualTypeArguments.size != 2) {
            throw IllegalArgumentException("actualTypeArguments.length != 2")
        }

        //通过反射调用ViewBinding类的inflate()方法，生成ViewBinding对象
        val clazz = actualTypeArguments[0] as Class<*>
        // Skips when the argument is the ViewDataBinding base itself; binding then stays unset and
        // setContentView is never called.
        if (clazz != ViewDataBinding::class.java && ViewDataBinding::class.java.isAssignableFrom(clazz)) {
            try {
                val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
                method.isAccessible = true
                // The generated inflate(LayoutInflater) is static, so it is invoked with a null
                // receiver. If it throws, its own error is passed on, so the start fails with the
                // real cause.
                binding = method.invoke(null, layoutInflater) as B
                setContentView(binding.root)
            } catch (e: Exception) {
                throw e.cause ?: e
            }
        }

        val clazz2 = actualTypeArguments[1] as Class<*>
        if (clazz2 != ViewModel::class.java && ViewModel::class.java.isAssignableFrom(clazz2)) {
            // Scoped to this activity, so the same view model instance is returned after a
            // configuration change recreates the activity.
            val provider = ViewModelProvider(this)
            vm = provider.get(clazz2 as Class<ViewModel>) as VM
        }
    }






    /**
     * Expects the layout to contain a TextView with id title; if it is absent, the null lookup
     * makes this throw.
     */
    protected open fun setHead(msg: String?) {
        val title = binding.root.findViewById<TextView>(R.id.title)
        title.text = msg
    }
    protected open fun setHead(msg: Int) {
        val title = binding.root.findViewById<TextView>(R.id.title)
        title.text = getString(msg)
    }
    /**
     * Unlike the one-argument forms, a missing title is tolerated here, but when back is true an
     * ivBack view must exist; the back arrow it shows just finishes the activity.
     */
    protected open fun setHead(msg: String, back: Boolean) {
        binding.root.findViewById<TextView?>(R.id.title)?.let {
            it.text = msg
        }
        if (back) {
            val ivBack = binding.root.findViewById<ImageView>(R.id.ivBack)
            ivBack.visibility = View.VISIBLE
            ivBack.setOnClickListener {
                finish()
            }
        }
    }
    protected open fun setHead(msg: Int, back: Boolean) {
        binding.root.findViewById<TextView?>(R.id.title)?.let {
            it.text = getString(msg)
        }
        if (back) {
            val ivBack = binding.root.findViewById<ImageView>(R.id.ivBack)
            ivBack.visibility = View.VISIBLE
            ivBack.setOnClickListener {
                finish()
            }
        }
    }




}
