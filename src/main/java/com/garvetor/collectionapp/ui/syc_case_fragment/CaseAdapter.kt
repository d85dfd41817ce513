/*
 * Lists user cases in a RecyclerView where tapping a row header opens its child section and closes
 * the row opened before it. The open row's index is kept in lastExpPos. Open state is stored on
 * each model as isExpView, and affected rows are rebound with notifyItemChanged. Tapping a child
 * reports that row's position to OnItemClick. setCase swaps in a new list and forgets the open
 * row.
 */
package com.garvetor.collectionapp.ui.syc_case_fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvetor.collectionapp.data.model.UserCases
import com.garvetor.collectionapp.databinding.ItemUserCasesBinding
import com.garvetor.collectionapp.interfaces.OnItemClick

import java.util.ArrayList

class CaseAdapter(
    private val onItemClick: OnItemClick
) :
    RecyclerView.Adapter<CaseAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val itemCaseBinding: ItemUserCasesBinding) :
        RecyclerView.ViewHolder(itemCaseBinding.root) {
        var layoutGroupHeader = itemCaseBinding.layoutGroupingHeader
        var layoutGroupChild = itemCaseBinding.layoutGroupingChild


        fun bindView(userCaseModel: UserCases) {
            itemCaseBinding.model = userCaseModel
            itemCaseBinding.executePendingBindings()
        }
    }

    private var caseList: ArrayList<UserCases> = ArrayList()
    /**
     * Index of the row last opened, or -1 for none; it must stay within caseList, which setCase
     * guarantees by resetting it.
     */
    private var lastExpPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemUserCasesBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindView(caseList[position])
        holder.layoutGroupHeader.setOnClickListener {
            // Example: row 2 is open and row 5 is tapped, so row 2 gets isExpView false and is
            // rebound, then row 5 opens and lastExpPos becomes 5. Tapping row 2 again while it is
            // open clears its flag here and then hides it below.
            if (lastExpPos != -1) {
                caseList[lastExpPos].isExpView = false
                notifyItemChanged(lastExpPos)
            }

            if (holder.layoutGroupChild.visibility == View.VISIBLE) {
                holder.layoutGroupChild.visibility = View.GONE
            } else {
                lastExpPos = position
                caseList[lastExpPos].isExpView = true
                holder.layoutGroupChild.visibility = View.VISIBLE
                notifyItemChanged(lastExpPos)
            }
        }
        holder.layoutGroupChild.setOnClickListener {
            // The position is the one captured when this row was bound.
            onItemClick.onItemClick(position)
        }

    }

    fun setCase(caseList: ArrayList<UserCases>) {
        this.caseList = caseList
        // A new list has no row open.
        lastExpPos = -1
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return caseList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
