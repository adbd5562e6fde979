/*
 * Holds one page of questions as fastjson decodes it, with the "items" list and the "page"
 * metadata. Parcelling writes the list and then the page and reads them back in the same order.
 */
package com.calderio.mother.manager.customer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.http.entity.Page;

import java.util.List;

public class QuestionWrapper implements Parcelable {

	@JSONField(name = "items")
	private List<Question> questionList;
	@JSONField(name = "page")
	private Page page;

	public QuestionWrapper() {
	}

	protected QuestionWrapper(Parcel in) {
		// Question.CREATOR rebuilds each list element. The page is read second, matching
		// writeToParcel.
		questionList = in.createTypedArrayList(Question.CREATOR);
		page = in.readParcelable(Page.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(questionList);
		// flags are passed through to the Page's own writeToParcel.
		dest.writeParcelable(page, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<QuestionWrapper> CREATOR = new Creator<QuestionWrapper>() {
		@Override
		public QuestionWrapper createFromParcel(Parcel in) {
			return new QuestionWrapper(in);
		}

		@Override
		public QuestionWrapper[] newArray(int size) {
			return new QuestionWrapper[size];
		}
	};

	public List<Question> getQuestionList() {
		return questionList;
	}

	public void setQuestionList(List<Question> questionList) {
		this.questionList = questionList;
	}

	public Page getPage() {
		return page;
	}

	public void setPage(Page page) {
		this.page = page;
	}
}
