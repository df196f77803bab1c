/*
 * Builds the profile tab from fragment_me, fills in the nickname and avatar of the user held by
 * UserManager, and routes taps on its rows to other screens or to logout. Every clickable view
 * uses the fragment as its listener, so onClick dispatches on the view id.
 */
package com.teltavel.yiqihuodong.me.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltavel.yiqihuodong.R;
import com.teltavel.yiqihuodong.common.BaseFragment;
import com.teltavel.yiqihuodong.common.util.SPUtil;
import com.teltavel.yiqihuodong.common.view.CircleImageView;
import com.teltavel.yiqihuodong.me.account.UserManager;
import com.teltavel.yiqihuodong.me.activity.AboutActivity;
import com.teltavel.yiqihuodong.me.activity.MyActivityActivity;
import com.teltavel.yiqihuodong.me.activity.MyParticipationActivity;
import com.teltavel.yiqihuodong.me.model.User;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 用户资料信息
 *
 */
public final class ProfileFragment extends BaseFragment {

	private TextView aboutButton;
	private CircleImageView avatarView;
	private TextView logoutButton;
	private TextView myActivityButton;
	private TextView myParticipationButton;
	private TextView nicknameView;
	private TextView profileButton;


	@Override
	public final void onClick(View view) {
		// Taps on profile, nickname and avatar are registered but fall to the default branch and
		// do nothing.
		switch (view.getId()) {
		default:
			break;
		case R.id.myparticpation:
			startActivity(new Intent(getActivity(), MyParticipationActivity.class));
			break;
		case R.id.myactivity:
			startActivity(new Intent(getActivity(), MyActivityActivity.class));
			break;
		case R.id.about:
			startActivity(new Intent(getActivity(), AboutActivity.class));
			break;
		case R.id.logout:
			// Logout removes the stored "user" entry through SPUtil and then finishes the host
			// activity.
			SPUtil.remove(getActivity(), "user");
			getActivity().finish();
			break;
		}

	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		View view = inflater.inflate(R.layout.fragment_me, null);
		this.aboutButton = (TextView) view.findViewById(R.id.about);
		this.aboutButton.setOnClickListener(this);
		this.logoutButton = (TextView) view.findViewById(R.id.logout);
		this.logoutButton.setOnClickListener(this);
		this.profileButton = (TextView) view.findViewById(R.id.profile);
		this.profileButton.setOnClickListener(this);
		this.myActivityButton = (TextView) view.findViewById(R.id.myactivity);
		this.myActivityButton.setOnClickListener(this);
		this.myParticipationButton = (TextView) view.findViewById(R.id.myparticpation);
		this.myParticipationButton.setOnClickListener(this);
		// UserManager must already hold a user. Its nickname and header image URL are read only
		// here, so later changes show only when the view is created again.
		User user = UserManager.getInstance().getUser();
		this.nicknameView = (TextView) view.findViewById(R.id.nickname);
		this.nicknameView.setOnClickListener(this);
		this.nicknameView.setText(user.getNickName());
		this.avatarView = (CircleImageView) view.findViewById(R.id.avatar);
		this.avatarView.setOnClickListener(this);
		// ImageLoader fetches the avatar from the header image URL and shows it in the circular
		// view.
		ImageLoader.getInstance().displayImage(user.getHeaderImage(), this.avatarView);
		return view;
	}
}
