/*
 * Builds a poll form for one topic permalink and returns the created poll to the caller. start
 * launches it for a result. The form begins with two answer rows, and up to eight rows can exist.
 * An end date is allowed only 1 to 30 days ahead. Confirming the dialog validates the form and
 * sends the fields as an ordered map through ContestFilterRepository. The response callback then
 * either finishes with RESULT_OK and the serialized poll under "poll_item", or shows the error and
 * keeps the form open.
 */
package com.galroro.app.topicdetails.view

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.galroro.R

import app.api2.RequestListener
import app.galroro.databinding.EditFormBinding
import app.galroro.databinding.EditTextInputBinding
import app.galroro.util.DateUtils
import app.galroro.util.NetworkUtils
import app.galroro.util.StringUtils
import app.api.ContestFilterRepository
import app.ui.helpers.UiHelper

import com.galroro.app.common.activities.DDBaseActivity
import com.galroro.app.util.widget.ConfirmDialog
import com.galroro.network.model.DDModel
import com.google.android.material.textfield.TextInputEditText

import errors.ApiError

import serialization.PollSerializer

import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap

import kotlin.math.abs

class AddPollActivity : DDBaseActivity(), View.OnClickListener, RequestListener<DDModel>, DatePickerDialog.OnDateSetListener {

    /**
     * Created in initApi after the views are set up. It is only used once the user confirms.
     */
    private lateinit var apiObj: ContestFilterRepository

    private lateinit var mDatePickerDialog: DatePickerDialog
    /**
     * Captured when the activity is created. It serves as "now" for the date picker's start, its
     * minimum date and the day difference in onDateSet.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private var progressDialog: Dialog? = null
    private var permalink: String? = null
    private lateinit var binding : EditFormBinding

    companion object {

        @JvmStatic
        fun start(activity: Activity, permalink: String, requestCode:Int) {
            val intent = Intent(activity, AddPollActivity::class.java)
            intent.putExtra("permalink", permalink)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * A missing extra leaves permalink null, and sendPollRequest then returns without sending
     * anything.
     */
    override fun handleDeepLinkIntent(intent: Intent?) {
        super.handleDeepLinkIntent(intent)
        if(intent!=null){
            permalink = intent.getStringExtra("permalink")
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_add_poll
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * One listener serves four views. The date field opens the picker only if it is not already
     * showing, so repeated taps don't stack dialogs.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.txt_add_answer -> addAnswerFields(1)
            R.id.btn_cancel -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            R.id.btn_add -> showConfirmationDialog()
            R.id.input_poll_end_date -> {
                if (!mDatePickerDialog.isShowing) {
                    mDatePickerDialog.show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be set before setupViews and the toolbar setup, because both use the form binding.
        binding = homeBinding.viewStub.binding as EditFormBinding
        setupToolbar(binding.toolbar.toolbar, "Add Poll", true)
        setupViews()
        initApi()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return false
    }

    /**
     * The picked date keeps the current time of day, because only year, month and day are set. The
     * millisecond gap divided by 86,400,000 and truncated gives whole days. For example, tomorrow
     * gives 1 and is accepted, a date 30 days ahead gives 30 and is accepted, and one 31 days
     * ahead is rejected. A rejected date clears the field, so no expiry is sent.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

        val calendarSelected = Calendar.getInstance()
        calendarSelected.set(year, month, dayOfMonth)

        val date1 = calendarSelected.time
        val date2 = calendar.time
        val diffDates = abs(date1.time - date2.time) / 86400000 //milli secs in a day
        println("diffDate $diffDates")

        if (diffDates in 1..30) {
            binding.inputPollEndDate.setText(DateUtils.formatDate(calendarSelected.timeInMillis,DateUtils.DATE_FORMAT))
        } else {
            showMessage("Selected expiry date should be minimum 1 day and maximum 30 days")
            binding.inputPollEndDate.setText("")
        }
    }


    override fun onProgressChanged(requestCode: Int, progress: Int) {

    }

    /**
     * If response.poll is null, only the progress dialog is dismissed and the form stays open. If
     * serialization throws, the stack trace is printed and the activity does not finish.
     */
    override fun onResponse(requestCode: Int, response: DDModel, statusCode: Int) {
        progressDialog?.let { UiHelper.dismissDialog(this, it) }
        if (response.poll != null) {
            showMessage("Poll is created successfully")
            val serializer = PollSerializer()
            try {

                val data = Intent()
                data.putExtra("poll_item", serializer.serialize(response.poll))
                setResult(Activity.RESULT_OK, data)
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * The form stays open with its input intact, so the user can confirm again.
     */
    override fun onRequestFailed(requestCode: Int, message: String, exception: ApiError<*>?, statusCode: Int) {
        progressDialog?.let { UiHelper.dismissDialog(this, it) }
        showMessage(message)

    }

    /**
     * Holds one entry per answer row, in the same order as the rows in layoutAnswers.
     * addAnswerFields and removeAnswerField change both together.
     */
    private var answerInputs: MutableList<TextInputEditText> = ArrayList()

    private lateinit var inputBindingRootView : View

    private lateinit var inputBinding : EditTextInputBinding

    private fun addAnswerFields(count : Int){
        for (i in 0 until count) {
            inputBinding = EditTextInputBinding.inflate(layoutInflater, binding.layoutAnswers, false)
            inputBinding.inputLayout.hint = "Answer"
            inputBindingRootView = inputBinding.root
            // Each click listener captures its own row's binding, because inputBinding is
            // reassigned on every pass. Capturing the field would make every remove icon delete
            // the most recently added row.
            val rowBinding = inputBinding
            inputBinding.removeImage.setOnClickListener {
                removeAnswerField(rowBinding)
            }
            // An index of -1 appends the row at the end, so the rows stay in the same order as
            // answerInputs.
            binding.layoutAnswers.addView(inputBindingRootView,-1)
            answerInputs.add(inputBinding.answerInput)
        }
        updateRemoveIcons()
    }

    /**
     * Removes the row's input from answerInputs and its view from the layout, then updates the
     * remove icons and the add-answer link for the new row count.
     */
    private fun  removeAnswerField(rowBinding: EditTextInputBinding){
        answerInputs.remove(rowBinding.answerInput)
        println("list count${answerInputs.size}")
        binding.layoutAnswers.removeView(rowBinding.root)
        println("child count${binding.layoutAnswers.childCount}")
        binding.layoutAnswers.invalidate()
        updateRemoveIcons()
    }

    /**
     * With one or two rows, the first ImageView in each row is hidden, so the last two answers
     * cannot be removed. With three or more, the second child of the second row is checked, and if
     * it is a hidden ImageView, every row's icon is shown again. At eight rows the add-answer link
     * is hidden, and below eight it is shown.
     */
    private fun updateRemoveIcons(){
        if(binding.layoutAnswers.childCount < 1){
            return
        }
        else if(binding.layoutAnswers.childCount < 3){
            for ( i in 0 until binding.layoutAnswers.childCount){
                val constraintLayout = binding.layoutAnswers.getChildAt(i) as ConstraintLayout
                for(j in 0 until constraintLayout.childCount){
                    val view = constraintLayout.getChildAt(j)
                    if(view is ImageView){
                        view.setVisibility(View.GONE)
                        break
                    }
                }
            }
        }else{
            val constraintLayout = binding.layoutAnswers.getChildAt(1) as ConstraintLayout
            val imageView = constraintLayout.getChildAt(1)
            if(imageView is ImageView){
                if(imageView.visibility != View.VISIBLE){
                    for ( i in 0 until binding.layoutAnswers.childCount){
                        val constraintLayout = binding.layoutAnswers.getChildAt(i) as ConstraintLayout
                        for(j in 0 until constraintLayout.childCount){
                            val view = constraintLayout.getChildAt(j)
                            if(view is ImageView){
                                view.setVisibility(View.VISIBLE)
                                break
                            }
                        }
                    }
                }
            }
        }

        //If children are 8 hide "add answer" text view
        if(binding.layoutAnswers.childCount == 8){
            binding.txtAddAnswer.setVisibility(View.GONE)
        }else{
            binding.txtAddAnswer.setVisibility(View.VISIBLE)
        }
    }

    private fun initApi() {
        apiObj = ContestFilterRepository(this)
    }

    /**
     * Answers are numbered by their position among all rows, including empty ones. For example,
     * rows "A", "", "C" send answer_1 and answer_3. LinkedHashMap keeps the keys in insertion
     * order. expiry_date is added only when a date was picked.
     */
    private fun sendPollRequest() {
        if (!validateInput() || permalink == null) {
            return
        }
        val params: MutableMap<String, String> = LinkedHashMap()
        params["topic_permalink"] = permalink!!
        params["question"] = binding.inputPollQuestion.text.toString()
        if(StringUtils.hasValue(binding.inputPollEndDate.text.toString())) {
            params["expiry_date"] = binding.inputPollEndDate.text.toString()
        }

        if(answerInputs.isNotEmpty()) {
            var i = 0
            for (editText in answerInputs) {
                i++
                if(StringUtils.hasValue(editText.text.toString()))
                    params["answer_$i"] = editText.text.toString()
            }
        }

        if (NetworkUtils.isNetworkAvailable(this)) {
            // The progress dialog opens after the request is issued. onResponse and
            // onRequestFailed both dismiss it.
            apiObj.loadFilteredContests(params, 285)
            progressDialog = UiHelper.showProgressDialog(this)
        } else {
            showNoInternetMessage()
        }
    }

    private fun setupViews() {
        // Two rows to start matches the minimum of two filled answers that validateInput requires.
        addAnswerFields(2)
        binding.txtAddAnswer.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)
        binding.inputPollEndDate.setOnClickListener(this)

        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        mDatePickerDialog = DatePickerDialog(this, R.style.DatePicker, this, year, month, day)
        // Sets the earliest selectable moment to 24 * 60 * 60 * 1000 = 86,400,000 ms after the
        // creation time, so today cannot be picked.
        mDatePickerDialog.datePicker.minDate = calendar.timeInMillis + 24 * 60 * 60 * 1000
    }

    /**
     * The question must be non-empty, and if there are answer rows, at least two must hold text.
     * With three rows where only one is filled, the check fails and shows a message.
     */
    private fun validateInput(): Boolean {
        if (StringUtils.isNullOrEmpty(binding.inputPollQuestion.text.toString())) {
            showMessage("Please Enter Question")
            return false
        }
        if (answerInputs.isNotEmpty()) {

            var answerNotEmptyCount = 0
            for (editText in answerInputs) {
                if(StringUtils.hasValue(editText.text.toString()))
                    answerNotEmptyCount++
            }
            println("count = $answerNotEmptyCount")

            if(answerNotEmptyCount < 2){
                showMessage("Please enter minimum 2 answers")
                return false
            }
        }
        return true
    }


    /**
     * Only the positive button sends the poll. Cancel just closes the dialog and leaves the form
     * as it was.
     */
    private fun showConfirmationDialog() {
        val dialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmListener {
            override fun onPositiveClick(requestCode: Int) {
                // call api

                sendPollRequest()
            }

            override fun onNegativeClick(requestCode: Int) {}
        })
        dialog.show(getString(R.string.confirmation), getString(R.string.poll_confirmation_message),
                getString(R.string.add_poll), getString(R.string.cancel), false, 285)
    }

}
