/*
 * Describes the invite request: getPath gives the relative path invite.json, and Bean holds the
 * reply's fields, which are a link, a list of images that can be selected and a user's nickname
 * and avatar.
 */
package com.hjq.demo.http.api;
import com.bytedance.sdk.commonsdk.biz.proguard.se.g;
import java.util.List;
public final class Inviteurl2Api implements g.Api {
	@Override
	public String getPath() {
		return "invite.json";
	}
	public static final class Bean {
		private String url;
		private List<ImageDTO> image;
		private UserInfo userInfo;
		public String getUrl() {
			return url;
		}
		public List<ImageDTO> getImage() {
			return image;
		}
		public UserInfo getUserInfo() {
			return userInfo;
		}
		public static final class ImageDTO {
			private String url;
			/**
			 * The only field with a setter; ShareUrlAdapter reads it to show or hide each row's
			 * selection mark.
			 */
			private boolean select;
			public String getUrl() {
				return url;
			}
			public boolean isSelect() {
				return select;
			}
			public void setSelect(boolean select) {
				this.select = select;
			}
		}
		public static final class UserInfo {
			private String nickname;
			private String avatar;
			public String getNickname() {
				return nickname;
			}
			public String getAvatar() {
				return avatar;
			}
		}
	}
}
