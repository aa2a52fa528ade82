/*
 * Binds a list of items to RecyclerView rows that all share one data-binding layout, handing each
 * item to the binding variable brId. Callers replace or extend the list, each change redraws every
 * row through notifyDataSetChanged, and row clicks go to onItemClick with the bound position.
 */
package com.oblavel.clear.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class CommonAdapter<T>(open val context: Context, open val layoutId: Int, open val brId: Int, open var onItemClick: ((View, Int) -> Unit)? = null) : RecyclerView.Adapter<CommonAdapter.ViewHolder>() {
    var list: MutableList<T> = mutableListOf()

    fun setNewData(newList: List<T>) {
        // Keeps the caller's list by reference, so later changes the caller makes to it show here
        // only after another notify. The list must be mutable underneath (an ArrayList).
        list = newList as MutableList<T>
        notifyDataSetChanged()
    }

    /**
     * Appends in place to the current list; after setNewData that is the caller's own list, which
     * therefore grows too.
     */
    fun addNewData(newList: MutableList<T>) {
        list.addAll(newList)
        notifyDataSetChanged()
    }

    fun addNewData(newList: T) {
        list.add(newList)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T {
        return list[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                layoutId,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.apply {
            setVariable(brId, item)
            // Applies the item right away instead of on the next frame, so a recycled row does not
            // briefly show its previous item's values.
            executePendingBindings()
        }
        // onItemClick is read at click time, so assigning it later still takes effect; while it is
        // null, clicks do nothing.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(it,position)
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

}
