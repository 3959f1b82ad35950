// Stand-in for the dasrecyclerview library, not the real library.
package es.jfmargar.dasrecyclerview;

import java.util.ArrayList;
import java.util.List;

public class RecyclerItem {

    private List<ViewPack> lstViewPack = new ArrayList<>();

    public List<ViewPack> getLstViewPack() {
        return lstViewPack;
    }

    public void setLstViewPack(List<ViewPack> lstViewPack) {
        this.lstViewPack = lstViewPack;
    }
}
