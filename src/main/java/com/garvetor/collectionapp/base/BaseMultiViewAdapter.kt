package com.garvetor.collectionapp.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garvetor.collectionapp.data.model.PhotoDetails

/**
 * Two row types: null entries in getList() use getNullItemLayout(), and all others use getLayout().
 */
abstract class BaseMultiViewAdapter<N> : RecyclerView.Adapter<BaseViewHolder>() {

    abstract fun getList() : ArrayList<PhotoDetails?>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), if (viewType == 0) getLayout() else getNullItemLayout(), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return getList().size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 marks a null entry; onCreateViewHolder maps 0 to getLayout() and anything else to
        // getNullItemLayout().
        return if (getList().get(position) == null)
            1
        else
            0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBindHolder(holder, position)
        // Applies bindings now so the row is measured with current data, not a frame later.
        holder.binding.executePendingBindings()
    }

    abstract fun onBindHolder(holder: BaseViewHolder, position: Int)

    abstract fun getLayout(): Int

    abstract fun getNullItemLayout(): Int
}
