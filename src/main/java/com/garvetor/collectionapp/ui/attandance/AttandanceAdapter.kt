/*
 * Shows AttandanceModel rows in a RecyclerView, binding each one through the ItemAttandanceBinding
 * data-binding layout. setItem swaps in the backing list and redraws every row, and
 * onBindViewHolder hands each position's model to its holder.
 */
package com.garvetor.collectionapp.ui.attandance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvetor.collectionapp.data.model.AttandanceModel
import com.garvetor.collectionapp.databinding.ItemAttandanceBinding

class AttandanceAdapter : RecyclerView.Adapter<AttandanceAdapter.MyViewHolder>() {
    private var list: ArrayList<AttandanceModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemCaseBinding = ItemAttandanceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return MyViewHolder(itemCaseBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val attandanceModel = list[position]
        holder.bindView(attandanceModel)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it appear only after
     * another notify.
     */
    fun setItem(attandanceList: ArrayList<AttandanceModel>) {
        list = attandanceList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    inner class MyViewHolder(private val itemCaseBinding: ItemAttandanceBinding) :
        RecyclerView.ViewHolder(itemCaseBinding.root) {

        fun bindView(attandanceModel: AttandanceModel) {
            itemCaseBinding.model = attandanceModel
            // Applies the binding now, so the row shows its model before it is drawn rather than
            // on the next frame.
            itemCaseBinding.executePendingBindings()
        }
    }


}
