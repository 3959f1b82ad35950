// Stand-in for the dasrecyclerview library, not the real library.
package es.jfmargar.dasrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    private final List<RecyclerItem> lstItem;
    private final int layout;
    private final Context mContext;
    private ViewHolder.ClickListener clickListener;

    public RecyclerAdapter(List<RecyclerItem> lstItem, int layout, Context context) {
        this.lstItem = lstItem;
        this.layout = layout;
        this.mContext = context;
    }

    public List<RecyclerItem> getLstItem() {
        return lstItem;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setClickListener(ViewHolder.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.clickListener = clickListener;
        for (ViewPack pack : lstItem.get(position).getLstViewPack()) {
            View view = holder.itemView.findViewById(pack.getResource());
            if (view == null) {
                continue;
            }
            bind(view, pack);
            if (pack.getVisibility() != null) {
                view.setVisibility(pack.getVisibility());
            }
            if (pack.getBackgroundDrawable() != null) {
                view.setBackground(pack.getBackgroundDrawable());
            }
            if (pack.getTextColor() != null && view instanceof TextView) {
                ((TextView) view).setTextColor(pack.getTextColor());
            }
        }
    }

    private void bind(View view, ViewPack pack) {
        Object object = pack.getObject();
        Class viewClass = pack.getViewClass() != null ? pack.getViewClass() : view.getClass();
        if (CheckBox.class.isAssignableFrom(viewClass)) {
            ((CheckBox) view).setChecked(Boolean.TRUE.equals(object));
        } else if (object instanceof List) {
            // a Button pack carries its click listeners
            final List<?> listeners = (List<?>) object;
            view.setOnClickListener(listeners.isEmpty() ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (Object listener : listeners) {
                        ((View.OnClickListener) listener).onClick(v);
                    }
                }
            });
        } else if (ImageView.class.isAssignableFrom(viewClass)) {
            ImageView image = (ImageView) view;
            if (object instanceof Integer) {
                image.setImageResource((Integer) object);
            } else if (object != null && !object.toString().isEmpty()) {
                Glide.with(image.getContext()).load(object.toString()).into(image);
            } else {
                image.setImageDrawable(null);
            }
        } else if (TextView.class.isAssignableFrom(viewClass)) {
            ((TextView) view).setText(object != null ? object.toString() : "");
        }
    }

    @Override
    public int getItemCount() {
        return lstItem.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private ClickListener clickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(v, getAdapterPosition(), false);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(v, getAdapterPosition(), true);
                return true;
            }
            return false;
        }

        public interface ClickListener {
            void onClick(View view, int position, boolean isLongClick);
        }
    }
}
