/*
 * A form for publishing an event. onCreateView adds one radio button for each type id from LECTURE
 * to OUTDOORS, and onClick posts the trimmed fields together with the user's token through
 * VolleyController. A reply with code 0 clears the text fields, any other code shows the server's
 * message, and errors and a missing network are ignored.
 */
package com.teltavel.yiqihuodong.publish.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.android.volley.VolleyError;
import com.teltavel.yiqihuodong.R;
import com.teltavel.yiqihuodong.common.BaseFragment;
import com.teltavel.yiqihuodong.common.BaseModel;
import com.teltavel.yiqihuodong.common.UrlConstants;
import com.teltavel.yiqihuodong.common.util.StringUtil;
import com.teltavel.yiqihuodong.http.VolleyController;
import com.teltavel.yiqihuodong.http.core.HttpListener;
import com.teltavel.yiqihuodong.me.account.UserManager;
import com.teltavel.yiqihuodong.publish.model.ActivityType;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布活动
 */
public final class PublishFragment extends BaseFragment implements HttpListener {

	private RadioGroup typeGroup;
	private EditText titleEditText, contentEditText, addressEditText, startTimeEditText, endTimeEditText,
			costEditText, maxPeopleEditText;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_publish, container, false);
		typeGroup = (RadioGroup) view.findViewById(R.id.typeRadioGroup);
		// This relies on type ids being consecutive integers. Each button's view id equals its
		// type id, so getCheckedRadioButtonId returns the type directly.
		for (int typeId = ActivityType.LECTURE; typeId <= ActivityType.OUTDOORS; typeId++) {
			RadioButton typeButton = new RadioButton(getActivity());
			typeButton.setId(typeId);
			typeButton.setText(ActivityType.getNameRes(typeId));
			// The type icon sits to the right of the label.
			typeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, ActivityType.getDrawableRes(typeId), 0);
			typeGroup.addView(typeButton);
		}
		// LECTURE is selected in advance so that a type id is always sent.
		typeGroup.check(ActivityType.LECTURE);
		titleEditText = (EditText) view.findViewById(R.id.titleEditText);
		contentEditText = (EditText) view.findViewById(R.id.contentEditText);
		addressEditText = (EditText) view.findViewById(R.id.addressEditText);
		startTimeEditText = (EditText) view.findViewById(R.id.startTimeEditText);
		endTimeEditText = (EditText) view.findViewById(R.id.endTimeEditText);
		costEditText = (EditText) view.findViewById(R.id.costEditText);
		maxPeopleEditText = (EditText) view.findViewById(R.id.maxPeopleEditText);
		// The fragment is itself the listener, and onClick treats every click as the publish
		// button.
		view.findViewById(R.id.publishButton).setOnClickListener(this);
		return view;
	}

	@Override
	public final void onClick(View v) {
		String title = titleEditText.getText().toString().trim();
		// Only the title is required, and because it is trimmed, spaces alone count as empty. The
		// other fields may be sent empty.
		if (StringUtil.isEmpty(title)) {
			toast(getString(R.string.publish_title_empty));
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		// A user must be logged in, because getUser returns null before login.
		params.put("token", UserManager.getInstance().getUser().getToken());
		params.put("typeId", String.valueOf(typeGroup.getCheckedRadioButtonId()));
		params.put("title", title);
		params.put("content", contentEditText.getText().toString().trim());
		params.put("address", addressEditText.getText().toString().trim());
		params.put("startTime", startTimeEditText.getText().toString().trim());
		params.put("endTime", endTimeEditText.getText().toString().trim());
		params.put("cost", costEditText.getText().toString().trim());
		params.put("maxPeople", maxPeopleEditText.getText().toString().trim());
		new VolleyController(UrlConstants.PUBLISH_ADD_ACTIVITY, params, this)
				.execute(getActivity().getApplicationContext());
	}

	@Override
	public final void onSuccess(VolleyController controller, BaseModel model) {
		// A null model gives the user no feedback at all.
		if (model != null) {
			if (model.getCode() == 0) {
				toast(getString(R.string.publish_success));
				// Only the text fields are reset; the chosen type stays selected.
				for (EditText editText : new EditText[] { titleEditText, contentEditText, addressEditText,
						startTimeEditText, endTimeEditText, costEditText, maxPeopleEditText }) {
					editText.setText("");
				}
			} else {
				toast(model.getMsg());
			}
		}
	}

	@Override
	public final void onError(VolleyController controller, VolleyError error) {
	}

	@Override
	public final void noNet(VolleyController controller) {
	}
}
