/*
 * Does the same reflective binding and view model setup for fragments, but in onCreateView,
 * inflating through inflate(LayoutInflater, ViewGroup, Boolean) and returning the root. Setup work
 * waits for the first onResume after each view creation: it reflectively calls the binding's
 * setViewModel with vm, then initData. onDestroyView resets isFirstLoad, so a recreated view gets
 * both steps again.
 */
package com.oblavel.clear.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblavel.clear.R
import com.oblavel.clear.ui.util.BallDialog
import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<B: ViewDataBinding, VM: ViewModel> : Fragment() {
    lateinit var binding: B
    lateinit var vm: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {
        buildBindView(container)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        isFirstLoad = true
    }


    lateinit var dialogBall:BallDialog
    fun showBallDialog(){
        dialogBall= BallDialog {

        }
        dialogBall.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogTransparentFullScreen)
        dialogBall.isCancelable = false
        // Shown through childFragmentManager, so the dialog belongs to this fragment rather than
        // to the host activity.
        dialogBall.show(childFragmentManager,"BallDialog")
    }
    fun dismissBallDialog(){
        if (this::dialogBall.isInitialized)
        dialogBall.dismiss()
    }


    private fun buildBindView(container: ViewGroup?){
        val genericSuperclass = this.javaClass.genericSuperclass as ParameterizedType
        val actualTypeArguments = genericSuperclass.actualTypeArguments
        // Unlike the activity version, this returns silently, leaving binding and vm unset.
        if (actualTypeArguments.size != 2) return

        //通过反射调用ViewBinding类的inflate()方法，生成ViewBinding对象
        val clazz = actualTypeArguments[0] as Class<*>
        if (clazz != ViewDataBinding::class.java && ViewDataBinding::class.java.isAssignableFrom(clazz)) {
            try {
                val method =
                    clazz.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                method.isAccessible = true
                // false keeps the root unattached; the fragment framework adds the returned view
                // to the container itself.
                binding = method.invoke(null, layoutInflater, container, false) as B
            } catch (e: Exception) {
                throw e.cause ?: e
            }
        }

        val clazz2 = actualTypeArguments[1] as Class<*>
        if (clazz2 != ViewModel::class.java && ViewModel::class.java.isAssignableFrom(clazz2)) {
            // Scoped to this fragment, so the view model is not shared with the host activity or
            // with sibling fragments.
            val provider = ViewModelProvider(this)
            vm = provider.get(clazz2 as Class<ViewModel>) as VM
        }
    }


    /**
     * True from construction and after every onDestroyView; cleared once initData has run for the
     * current view.
     */
    private var isFirstLoad = true
    protected abstract fun initData()
    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            if (this::binding.isInitialized && this::vm.isInitialized && binding!=null && vm!=null){
                try {
                    // Looks the setter up only on the binding's runtime class, with vm's exact
                    // runtime class as the parameter type; if none matches, the error is printed
                    // and initData still runs.
                    val method = binding.javaClass.getDeclaredMethod("setViewModel", vm.javaClass)
                    method.isAccessible = true
                    method.invoke(binding, vm)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            initData()
            isFirstLoad = false
        }
    }






}
