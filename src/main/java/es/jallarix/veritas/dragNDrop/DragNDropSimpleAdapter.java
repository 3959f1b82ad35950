/*
 * Leaves the SimpleAdapter data in place and reorders only an index map: mPosition[shown position]
 * gives the data index, and getView, getItem and getItemId all read through it. A drop moves one
 * map entry and refreshes the list. The map is sized once from the data in the constructor.
 */
package es.jallarix.veritas.dragNDrop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

public class DragNDropSimpleAdapter extends SimpleAdapter implements DragNDropAdapter {

    private final int mHandler;
    private int[] mPosition;

    public DragNDropSimpleAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to, int handler) {
        super(context, data, resource, from, to);
        mHandler = handler;
        mPosition = new int[data.size()];
        for (int i = 0; i < mPosition.length; i++) {
            mPosition[i] = i;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(mPosition[position], convertView, parent);
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(mPosition[position]);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(mPosition[position]);
    }

    @Override
    public int getDragHandler() {
        return mHandler;
    }

    @Override
    public void onItemDrag(DragNDropListView parent, View view, int position, long id) {
    }

    @Override
    public void onItemDrop(DragNDropListView parent, View view, int startPosition, int endPosition, long id) {
        // Moving down, the entries after the start shift one slot toward it: map [0,1,2,3], drag 1
        // to 3 gives [0,2,3,3], then slot 3 gets 1, so [0,2,3,1]. Moving up, drag 3 to 1 gives
        // [0,1,1,2] and then [0,3,1,2].
        int moved = mPosition[startPosition];
        if (startPosition < endPosition) {
            System.arraycopy(mPosition, startPosition + 1, mPosition, startPosition, endPosition - startPosition);
        } else if (startPosition > endPosition) {
            System.arraycopy(mPosition, endPosition, mPosition, endPosition + 1, startPosition - endPosition);
        }
        mPosition[endPosition] = moved;
        notifyDataSetChanged();
    }
}
