/*
 * Lists review entries, one row each, showing the creation time, a masked user name and the review
 * text. Each row takes the entry at its position in the list given to the constructor, and a null
 * list counts as empty.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.CommentResponse;

import java.util.List;

public class SeeEvaluationAdapter extends BaseAdapter {

    private Context context;
    /**
     * Reassigned on every getView call; it refers only to the row being bound.
     */
    private ViewHolder holder;
    private List<CommentResponse.CommentResult.CommentItem> userComment;

    public SeeEvaluationAdapter(Context context, List<CommentResponse.CommentResult.CommentItem> userComment) {
        this.userComment = userComment;
        this.context = context;
    }

    @Override
    public int getCount() {
        return userComment != null ? userComment.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = View.inflate(context, R.layout.item_see_evaluation, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        CommentResponse.CommentResult.CommentItem commentItem = userComment.get(position);

        holder.tvDate.setText(commentItem.getCreateTime());
        // Masks the end of the name. Under three characters the last one becomes "*" ("ab" gives
        // "a*"); otherwise the last two become "**" ("abcd" gives "ab**"). The name must be
        // non-null and non-empty, since an empty one would call substring(0, -1).
        holder.tvUserName.setText(commentItem.getUserName().length() < 3 ? commentItem.getUserName().substring(0 , commentItem.getUserName().length() - 1) + "*" :
                commentItem.getUserName().substring(0,commentItem.getUserName().length()-2) + "**" );
        // Empty or null review text is shown as a fixed default phrase.
        holder.tvContent.setText(TextUtils.isEmpty(commentItem.getCommentsContent()) ? "默认评价" : commentItem.getCommentsContent());

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
