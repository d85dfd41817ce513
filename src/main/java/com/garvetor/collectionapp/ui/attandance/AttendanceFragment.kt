/*
 * Shows the attendance records stored in the local database as a list, with a welcome line built
 * from the saved user name. onActivityCreated takes the binding, makes this fragment the view
 * model's navigator, then sets up helpers and the screen. The view model's attendance LiveData
 * feeds setAdatperData, which switches between the list and a no-records message. The view model
 * holds the list the adapter shows.
 */
package com.garvetor.collectionapp.ui.attandance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.fendevan.customer.sharedpreferences.PrefManager
import com.garvetor.collectionapp.BR
import com.garvetor.collectionapp.MainActivity
import com.garvetor.collectionapp.R
import com.garvetor.collectionapp.base.BaseFragment
import com.garvetor.collectionapp.data.model.AttandanceModel
import com.garvetor.collectionapp.databinding.AttandanceListFragmentBinding
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseNavigator
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseViewModel
import com.garvetor.collectionapp.utility.DialogUtility
import com.garvetor.collectionapp.utility.InjectorUtils

class AttendanceFragment : BaseFragment<AttandanceListFragmentBinding>(), SyncCaseNavigator {
    private lateinit var binding: AttandanceListFragmentBinding
    /**
     * Created lazily by the factory from InjectorUtils, so the context is first needed when
     * onActivityCreated reads it.
     */
    private val viewModel: SyncCaseViewModel by viewModels {
        InjectorUtils.provideSyncCaseViewModelFactory(activity?.application, requireContext())
    }
    lateinit var dialogUtils:DialogUtility
    private lateinit var prefManager: PrefManager
    var adapter: AttandanceAdapter? = null

    // Data-binding variable id of the layout's view model
    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.attandance_list_fragment


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Comes from the base fragment; the !! throws if it is still null here.
        binding = viewDataBinding!!
        viewModel.navigator = this
        binding.viewModel = viewModel
        // inItData must run first, because inItUi reads prefManager.
        inItData()
        inItUi()

    }


    private fun inItData() {
        dialogUtils = DialogUtility.getInstance()
        prefManager = PrefManager.getInstance(requireContext())

    }

    private fun inItUi() {
        // The name from the "UserName" key is kept on the view model and used in the welcome text.
        viewModel.USER_NAME = prefManager.getString("UserName")
        binding.welComeMsg= "Welcome ${viewModel.USER_NAME}"
        (activity as MainActivity).setTitle(getString(R.string.title_attandance))
        (activity as MainActivity).backButtonEnable(true)
        adapter= AttandanceAdapter()
        binding.rvAttandance.adapter=adapter
        subscribeUi()
    }

    private fun subscribeUi() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. Each update
        // replaces the whole list.
        viewModel.getAttandanceListFromDatabase().observe(viewLifecycleOwner, Observer { res ->
            if(res!=null&& res.size>0) {
                setAdatperData(res)
            }else{
                setAdatperData(res)

            }
        })
    }

    /**
     * An empty list shows txtNoRecords and hides the RecyclerView. A list of 3 items does the
     * reverse.
     */
    fun setAdatperData(list: List<AttandanceModel>) {
        if(list.size==0){
            binding.txtNoRecords.visibility=View.VISIBLE
            binding.rvAttandance.visibility=View.GONE
        }else {
            binding.txtNoRecords.visibility=View.GONE
            binding.rvAttandance.visibility=View.VISIBLE
        }
        viewModel.attandanceListForAdapter.clear()
        viewModel.attandanceListForAdapter= list as ArrayList<AttandanceModel>
        adapter?.setItem(viewModel.attandanceListForAdapter)
        // The progress dialog is hidden on every update, including empty ones.
        dialogUtils.hideProgressDialog()
    }
}
