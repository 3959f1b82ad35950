/*
 * Fetches the signed-in customer's coupons from the loyalty service and lists each one's name and
 * code. The request starts as soon as the view is inflated. Work runs on an IO thread and results
 * come back on the main thread, where a two-line list adapter is built. An empty list shows the
 * no-coupons text, and a failed request shows a toast.
 */
package es.jallarix.veritas.coupons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import es.jallarix.api.loyalty.client.model.CouponDTO;
import es.jallarix.veritas.R;
import es.jallarix.veritas.dao.App;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CouponsFragment extends Fragment {

    /**
     * Set in onCreateView before getCupones runs, so the callbacks can use it.
     */
    private ListView lvCupones;
    private TextView tvSinCupones;

    public static CouponsFragment newInstance() {
        return new CouponsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupons, container, false);
        lvCupones = view.findViewById(R.id.lvCupones);
        tvSinCupones = view.findViewById(R.id.tvSinCupones);
        // Called after both views are looked up, since onNext writes to them.
        getCupones();
        return view;
    }

    private void getCupones() {
        // The stored user id must be a numeric string; with none stored, parseLong throws
        // NumberFormatException before any request is made.
        Long customerId = Long.parseLong(App.getIdUsuario());
        App.getRestClient().getCouponsServices().getCustomerCoupons(customerId, true, false, true, null, null, null, false, null, getString(R.string.language))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<CouponDTO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<CouponDTO> coupons) {
                        // One map per coupon; the keys match the from-array given to the
                        // SimpleAdapter.
                        List<HashMap<String, String>> filas = new ArrayList<HashMap<String, String>>();
                        for (CouponDTO coupon : coupons) {
                            HashMap<String, String> fila = new HashMap<String, String>();
                            fila.put("nombre", coupon.getCouponName());
                            // The code is shown through a formatted string resource, not as the
                            // raw value.
                            fila.put("codigo", getString(R.string.codigo_cupon, coupon.getCouponCode()));
                            filas.add(fila);
                        }
                        // simple_list_item_2 has text1 and text2, so "nombre" goes on the first
                        // line and "codigo" on the second.
                        lvCupones.setAdapter(new SimpleAdapter(getActivity(), filas, android.R.layout.simple_list_item_2,
                                new String[]{"nombre", "codigo"}, new int[]{android.R.id.text1, android.R.id.text2}));
                        // A successful empty answer shows the no-coupons text; with one or more
                        // coupons it is removed from layout.
                        tvSinCupones.setVisibility(filas.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the list and the empty text stay as they were, and only the
                        // toast tells the user.
                        Toast.makeText(getActivity(), R.string.error_conexion, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
