/*
 * Shows the user's cases from the local database in a RecyclerView, optionally narrowed to cases
 * whose VISIT_CODE is "PTP". The user picks a search field in a spinner and types in a search box,
 * and a Handler delays each query until typing pauses. onActivityCreated binds the view, then
 * inItData, inItUi and listnerOnData run in that order, since inItUi needs prefManager and
 * isPtpList from inItData. caseSearhModel is the shared search state: the spinner sets its
 * position, the text box sets its value, and each query passes it to getCaseListFromDatabase.
 * Every result goes through setAdatperData, which fills viewModel.caseListForAdatper, the list
 * onItemClick reads by position.
 */
package com.garvetor.collectionapp.ui.syc_case_fragment

import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.text.TextWatcher
import android.text.Editable
import android.view.View
import android.widget.AdapterView

import androidx.fragment.app.viewModels

import com.fendevan.customer.sharedpreferences.PrefManager
import com.garvetor.collectionapp.BR
import com.garvetor.collectionapp.Constants.Constants
import com.garvetor.collectionapp.MainActivity
import com.garvetor.collectionapp.R
import com.garvetor.collectionapp.base.BaseFragment
import com.garvetor.collectionapp.data.model.CaseSearchModel
import com.garvetor.collectionapp.data.model.UserCases
import com.garvetor.collectionapp.databinding.CaseListFragmentBinding
import com.garvetor.collectionapp.interfaces.OnItemClick
import com.garvetor.collectionapp.ui.residance.ResidanceFragment
import com.garvetor.collectionapp.utility.DialogUtility
import com.garvetor.collectionapp.utility.InjectorUtils

import java.util.ArrayList

class CaseListFragment :
    BaseFragment<CaseListFragmentBinding>(),
    SyncCaseNavigator,
    View.OnClickListener,
    OnItemClick,
    AdapterView.OnItemSelectedListener {

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.case_list_fragment

    /**
     * The factory is built from the host activity's application and this fragment's context.
     */
    internal val viewModel: SyncCaseViewModel by viewModels { InjectorUtils.provideSyncCaseViewModelFactory(activity?.application, requireContext()) }
    lateinit var dialogUtils: DialogUtility
    private lateinit var prefManager: PrefManager
    internal lateinit var binding :CaseListFragmentBinding
    var adapter: CaseAdapter? = null
    /**
     * Stays false unless the fragment arguments carry KEY_IS_PTP_CASE_LIST.
     */
    var isPtpList:Boolean?=false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Assigned first, because every later step in this method reads binding.
        binding = viewDataBinding!!
        viewModel.navigator = this
        binding.viewModel = viewModel
        inItData()
        inItUi()
        listnerOnData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    private fun inItData(){
        dialogUtils = DialogUtility.getInstance()
        prefManager = PrefManager.getInstance(requireContext())
        // The safe call is null only when there are no arguments, so without a bundle isPtpList
        // keeps its default of false.
        if(arguments?.getBoolean(Constants.KEY_IS_PTP_CASE_LIST) != null){
            isPtpList = arguments?.getBoolean(Constants.KEY_IS_PTP_CASE_LIST)
        }
    }

    private fun inItUi(){
        // The name stored under "UserName" is kept on the view model and shown in the welcome
        // message.
        viewModel.USER_NAME = prefManager.getString("UserName")
        binding.welComeMsg = "Welcome ${viewModel.USER_NAME}"
        (activity as MainActivity).setTitle(getString(R.string.title_get_user_case))
        (activity as MainActivity).backButtonEnable(true)
        adapter = CaseAdapter(this)
        binding.rvCase.adapter = adapter
        // The search value is cleared so the first query carries no search text.
        caseSearhModel.SEARCH_TYPE_VALUE = ""
        subscribeUi(adapter!!)
    }

    private fun listnerOnData() {
        with(binding) {
            spinSearhBy.onItemSelectedListener = this@CaseListFragment
            editTextSearch.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Each keystroke drops the pending search message and posts a fresh one 400 ms
                    // ahead. If "abcd" is typed quickly, only one search runs, 400 ms after the
                    // "d".
                    if (handler != null) {
                        handler!!.removeMessages(TRIGGER_AUTO_COMPLETE)
                    }
                    handler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable) {

                }
            })

        }

        // Runs the search once typing has paused; short or empty input reloads the full list
        handler = Handler(Handler.Callback { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                // A message that arrives after the box has lost focus does nothing, so the list
                // keeps whatever it last showed.
                if (binding.editTextSearch.hasFocus()) {
                    // The length check needs at least three characters, so "ab" reloads the
                    // unfiltered list instead of searching.
                    if(binding.editTextSearch.text.toString()!="" && binding.editTextSearch.text.length > 2) {
                        caseSearhModel.SEARCH_TYPE_VALUE = binding.editTextSearch.text.toString()
                        viewModel.getCaseListFromDatabase(caseSearhModel)
                                .observe(viewLifecycleOwner, { obj ->
                                    // The PTP list keeps to PTP cases while searching too.
                                    setAdatperData(if (isPtpList!!) obj.filter { it.VISIT_CODE.equals("PTP", false) } else obj)

                                })
                    }else{
                        caseSearhModel.SEARCH_TYPE_VALUE = ""
                        subscribeUi(adapter!!)
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // on a plain Handler.
            false
        })
    }


    private var handler: Handler? = null
    /**
     * This is the message code for a search. AUTO_COMPLETE_DELAY is the wait in milliseconds after
     * the last keystroke.
     */
    internal var TRIGGER_AUTO_COMPLETE = 100
    private var AUTO_COMPLETE_DELAY: Long = 400

    internal fun subscribeUi(adapter: CaseAdapter) {
        // For the PTP list, only cases whose VISIT_CODE is exactly "PTP" (case-sensitive) are
        // shown, and their count is stored under PTP_COUNT. An empty result leaves the stored
        // count unchanged.
        if (isPtpList!!) {
            viewModel.getCaseListFromDatabase(caseSearhModel).observe(viewLifecycleOwner, { obj ->
                if (obj != null && obj.isNotEmpty()) {
                    val ptpList = obj.filter {
                        it.VISIT_CODE.equals("PTP", false)
                    }
                    setAdatperData(ptpList)
                    prefManager.putInt(Constants.PTP_COUNT,ptpList.size)
                } else {
                    // An empty result reaches setAdatperData unchanged, so the no-records text is
                    // shown.
                    setAdatperData(obj)
                }
            })
        } else {
            // The full list shows every case returned and leaves PTP_COUNT untouched.
            viewModel.getCaseListFromDatabase(caseSearhModel).observe(viewLifecycleOwner, { obj ->
                setAdatperData(obj)
            })
        }
    }

    override fun onItemClick(position: Int) {
        val residanceFragment = ResidanceFragment()
        val bundle = Bundle()
        // The position matches the visible row, because setAdatperData hands this same list to the
        // adapter.
        val selectedCase = viewModel.caseListForAdatper[position]
        // The flag is changed on the list item itself before it is parcelled, so the item stays
        // changed here as well as in the copy sent to the residence screen.
        selectedCase.isExpView = false
        bundle.putParcelable(Constants.KEY_SELECTED_CASE_OBJ, selectedCase)
        residanceFragment.arguments = bundle
        replaceFragment(residanceFragment, true)
    }



    fun setAdatperData(list: List<UserCases>) {
        // An empty list hides the RecyclerView and shows txtNoRecords instead. A non-empty list
        // does the reverse.
        if ((list.size == 0)) {
            binding.txtNoRecords.visibility = View.VISIBLE
            binding.rvCase.visibility = View.GONE
        } else {
            binding.txtNoRecords.visibility = View.GONE
            binding.rvCase.visibility = View.VISIBLE
        }
        // The old list is emptied, then the view model and the adapter both take the new list.
        viewModel.caseListForAdatper.clear()
        viewModel.caseListForAdatper = list as ArrayList<UserCases>
        adapter?.setCase(viewModel.caseListForAdatper)
        // Every load result, empty or not, ends by hiding the progress dialog.
        dialogUtils.hideProgressDialog()
    }

    /**
     * This single instance carries both the search field position and the search text into every
     * query.
     */
    var caseSearhModel = CaseSearchModel()


    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // Positions 1 to 3 turn on text input with a hint for loan number, customer name or father
        // name.
        caseSearhModel.SEARCH_TYPE_POS = pos
        if (pos == 1) {
            binding.editTextSearch.hint = "Search by LOAN NO"
            binding.editTextSearch.isFocusable = true
            binding.editTextSearch.isFocusableInTouchMode = true
            binding.editTextSearch.inputType = InputType.TYPE_CLASS_TEXT
        } else if (pos == 2) {
            binding.editTextSearch.hint = "Search by CUSTOMER NAME..."
            binding.editTextSearch.isFocusable = true
            binding.editTextSearch.isFocusableInTouchMode = true
            binding.editTextSearch.inputType = InputType.TYPE_CLASS_TEXT
        } else if (pos == 3) {
            binding.editTextSearch.hint = "Search by Father Name..."
            binding.editTextSearch.isFocusable = true
            binding.editTextSearch.isFocusableInTouchMode = true
            binding.editTextSearch.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            // Any other position blanks the box and makes it unfocusable. Blanking it still fires
            // onTextChanged and schedules a search message, which only acts if the box still has
            // focus.
            binding.editTextSearch.hint = ""
            binding.editTextSearch.setText("")
            binding.editTextSearch.isFocusable = false
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }
}
