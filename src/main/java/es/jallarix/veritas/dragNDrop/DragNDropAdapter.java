/*
 * Adapter contract combining list data, drag callbacks and a handle view id.
 */
package es.jallarix.veritas.dragNDrop;

import android.widget.ListAdapter;

public interface DragNDropAdapter extends ListAdapter, DragNDropListView.OnItemDragNDropListener {

    int getDragHandler();
}
