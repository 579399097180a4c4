/*
 * Shows each tag as a button and tracks picks in arrayTag, a parallel array the same length as
 * tags. A tap flips that slot between the tag text and "" and redraws the row. The row's colours
 * follow the slot: a white background with dark text when empty, red text on a red-bordered
 * background when picked.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.babasuper_driver.R;

import java.util.Arrays;

/**
 * The evaluation tags as buttons that toggle on tap. Slot i of getArrayTag holds tag i while it
 * is picked and "" otherwise; a new tag set clears every slot.
 */
public class EveluateAdapter extends RecyclerView.Adapter<EveluateAdapter.TagHolder> {
    private Context context;
    /**
     * Both arrays start empty, so getItemCount is 0 before setData.
     */
    private String[] tags = new String[0];
    private String[] arrayTag = new String[0];

    public EveluateAdapter(Context context) {
        this.context = context;
    }

    public void setData(String[] tags) {
        this.tags = tags;
        // A fresh array drops the picks of the previous tag set; three tags give {"", "", ""}.
        arrayTag = new String[tags.length];
        Arrays.fill(arrayTag, "");
        notifyDataSetChanged();
    }

    public String[] getArrayTag() {
        // Returns the live array, so callers see taps made after this call.
        return arrayTag;
    }

    @Override
    public int getItemCount() {
        return tags.length;
    }

    @NonNull
    @Override
    public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagHolder(LayoutInflater.from(context).inflate(R.layout.item_car_length, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagHolder holder, final int position) {
        holder.tvButton.setText(tags[position]);
        // An empty slot means the tag is not picked.
        if (arrayTag[position].isEmpty()) {
            holder.tvButton.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            holder.tvButton.setTextColor(context.getResources().getColor(R.color.color_3333333));
        } else {
            holder.tvButton.setBackgroundResource(R.drawable.shape_3dp_fcf5_ff3030);
            holder.tvButton.setTextColor(context.getResources().getColor(R.color.color_ff3030));
        }
        holder.tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping tag "A" once stores "A" in its slot, and tapping again stores "" again.
                arrayTag[position] = arrayTag[position].isEmpty() ? tags[position] : "";
                notifyItemChanged(position);
            }
        });
    }

    static class TagHolder extends RecyclerView.ViewHolder {
        TextView tvButton;

        TagHolder(View view) {
            super(view);
            tvButton = view.findViewById(R.id.tv_button);
        }
    }
}
