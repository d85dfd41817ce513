package com.garvetor.collectionapp.ui.photo_upload

import android.view.View
import com.garvetor.collectionapp.R
import com.garvetor.collectionapp.base.BaseMultiViewAdapter
import com.garvetor.collectionapp.base.BaseViewHolder
import com.garvetor.collectionapp.data.model.PhotoDetails
import com.garvetor.collectionapp.databinding.ItemAddImageBinding
import com.garvetor.collectionapp.databinding.ItemImageBinding

class ImageAdapter(private val fragment: PhotoUploadFragment,
                   private val arrayList: ArrayList<PhotoDetails?>) : BaseMultiViewAdapter<PhotoDetails>() {
    override fun getList(): ArrayList<PhotoDetails?> {
        return arrayList
    }

    /**
     * Null entries render the add-image card; any other entry renders a photo with a delete
     * button.
     */
    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        val item = arrayList[position]
        if (null != item) {
            childUi(holder, position)
        } else {
            // a null entry is the "add image" placeholder
            val binding = holder.binding as ItemAddImageBinding
            // With 7 or more entries, counting this null placeholder, the add card is hidden and no
            // further image can be picked; otherwise it shows, also in a row reused after a removal.
            binding.card.visibility = if (arrayList.size >= 7) View.GONE else View.VISIBLE
            binding.relCamera.setOnClickListener {
                fragment.startImagePicker()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_image
    }

    override fun getNullItemLayout(): Int {
        return R.layout.item_add_image
    }

    private fun childUi(holder: BaseViewHolder, position: Int) {
        // This cast relies on non-null items being bound with the item_image layout returned by
        // getLayout.
        val binding = holder.binding as ItemImageBinding
        binding.path = arrayList[position]?.PhotoImagePath
        binding.ivDelete1.setOnClickListener {
            fragment.removeItem(position)
        }
    }
}
