/*
 * Searches articles through a remote REST service page by page and shows them in a grid. A tap on
 * a result does one of two things: with a list id argument it opens a quantity dialog that stores
 * the article in a local list, and otherwise it asks the host activity to show the article's
 * detail. A search starts in realizaBusqueda, which shows a progress dialog and calls
 * loadArticles. Its callback converts the DTOs, and reloadRecyclerViewProductos fills lstItem
 * (given to the adapter) and lstDto (read by tap position). Scrolling near the end fetches later
 * pages for the same text. The host activity must implement OnClickProductoItem.
 */
package es.jallarix.veritas.comerzzia;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.jallarix.veritas.R;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.modelo.Articulo;
import es.jallarix.veritas.modelo.ArticuloDao;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.comerzzia.DTOPaginaProductos;
import es.jallarix.veritas.rest.model.comerzzia.DTOSeccion;
import es.jallarix.veritas.rest.model.comerzzia.EndlessRecyclerViewScrollListener;
import es.jallarix.veritas.rest.model.comerzzia.SeccionSimpleRecyclerItem;
import es.jallarix.veritas.tools.DateTools;
import es.jfmargar.dasrecyclerview.RecyclerAdapter;
import es.jfmargar.dasrecyclerview.RecyclerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SeccionFragment extends Fragment {

    /**
     * Pages start at 1; every search started from the UI asks for this page and replaces the
     * current results.
     */
    private static final int FIRST_PAGE = 1;





    /**
     * Built in initRecyclerViewProductos over lstItem; content changes go into that list, followed
     * by notifyDataSetChanged.
     */
    SeccionAdapter adapter;
    FiltroAdapter adapterFiltro;
    /**
     * Span count of the GridLayoutManager; with 1 the grid is a single-column list. It is read
     * only when the view is created, so a change affects only views created later.
     */
    public static int NUM_COLUMNAS = 1;
    /**
     * This key and the next are written by newInstance and read back in onCreate.
     */
    public static String PARAM_ID_LISTA = "idLista";
    public static String PARAM_ES_BUSQUEDA = "esBusqueda";

    /**
     * Null when no list id argument was given; this null check picks what a tap on a result does.
     */
    private Long idLista;

    @BindView(R.id.llfondoSeccion)
    LinearLayout llfondoSeccion;

    @BindView(R.id.rvSeccion)
    RecyclerView rvSeccion;
    @BindView(R.id.rlCanceladorBusqueda)
    RelativeLayout rlCanceladorBusqueda;
    RelativeLayout rlMenu;
    ImageView ivMenuLogo;
    TextView tvMenuTitulo;
    /**
     * Cleared and appended to, never reassigned, so the reference handed to the adapter stays the
     * list being updated.
     */
    List<RecyclerItem> lstItem = new ArrayList<>();
    /**
     * Kept in step with lstItem, one entry per article.
     */
    List<RecyclerItem> lstItemSimple = new ArrayList<>();
    private List<Articulo> lstArticulos;
    /**
     * Articles in display order; a tap position indexes this list, so it must stay aligned with
     * lstItem.
     */
    List<ArticuloComerzzia> lstDto = new ArrayList<>();
    List<ArticuloComerzzia> yaFiltrados = new ArrayList<>();
    List<RecyclerItem> lstItemFiltro = new ArrayList<>();
    List<String> lstDesgloses1 = new ArrayList<>();
    List<String> lstDesgloses2 = new ArrayList<>();
    Map<String, List<ArticuloComerzzia>> mapaDesgloses1 = new HashMap<>();
    Map<String, List<ArticuloComerzzia>> mapaDesgloses2 = new HashMap<>();
    List<String> lstFiltroSeleccionado = new ArrayList<>();
    String filtroSeleccionado = "";
    List<String> lstDesgloses1Seleccionados = new ArrayList<>();
    List<String> lstDesgloses2Seleccionados = new ArrayList<>();
    /**
     * Text of the current search; empty means no active search, and scroll paging then does
     * nothing.
     */
    String textoBusqueda = "";
    EditText searchEditText;
    private EditText tvTitleSearch;
    private OnClickProductoItem mListener;
    private OnFullScreenChangeListener mOnFillScreenChangeListener;
    /**
     * Created anew by each realizaBusqueda; both callbacks of loadArticles dismiss it, including
     * those of scroll-triggered pages.
     */
    ProgressDialog progressDialog;
    List<String> lstPrecio;
    private TextView tvInfo;
    private boolean reloadFragment = true;
    private Boolean esBusqueda =false;

    /**
     * The list id travels as a string and onCreate parses it to Long, e.g. "42" gives 42L; a null
     * id leaves detail mode, and non-numeric text makes onCreate throw NumberFormatException.
     */
    public static SeccionFragment newInstance(String idLista, Boolean esBusqueda){
        SeccionFragment fragment = new SeccionFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_ID_LISTA, idLista);
        args.putBoolean(PARAM_ES_BUSQUEDA, esBusqueda);
        fragment.setArguments(args);
        return fragment;
    }


    public SeccionFragment() {
    }

    public void setOnFullScreenChangeListener(OnFullScreenChangeListener listener){
        mOnFillScreenChangeListener = listener;
    }

    /**
     * Asynchronous: it sends the language string, API key, site uid, text and page. On success
     * every DTOSeccion is converted with ArticuloController.dtoSeccionToArticulo, and a null
     * product list yields an empty batch. On failure a toast is shown and the lists stay as they
     * were. Both paths dismiss progressDialog, so realizaBusqueda must have created it first.
     */
    private void loadArticles(boolean isFirstTime, String texto, int pagina){
        //obtenemos filtro, si esta vacio lo dejamos vacio
        if(texto.isEmpty()){
            texto = "";
        }
        App.getRestClient().getComerzziaServices().findArticles(App.instance.getContext().getString(R.string.language), RestClient.APIKEY, RestClient.UID_SITIO, texto, pagina, new Callback<DTOPaginaProductos>() {

            @Override
            public void success(DTOPaginaProductos paginaProductos, Response response) {
                List<ArticuloComerzzia> lstArticulo = new ArrayList<ArticuloComerzzia>();
                List<DTOSeccion> lstDTOSecciones = paginaProductos.getProductos();
                if(lstDTOSecciones != null){
                    for(DTOSeccion dtoSeccion:lstDTOSecciones)
                        lstArticulo.add(ArticuloController.dtoSeccionToArticulo(dtoSeccion));

                }
                // Lists are rebuilt before the dialog closes, so the results are already in place
                // when it disappears.
                reloadRecyclerViewProductos(lstArticulo,isFirstTime);
                progressDialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                Toast.makeText(App.instance.getContext(), R.string.error_conexion, Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * The first page replaces everything: both item lists are cleared and the incoming list
     * becomes lstDto. Later pages are appended. Items are built only for the incoming batch,
     * keeping lstItem and lstDto aligned. Example: pages of 20 and 20 give 40 items, and position
     * 25 maps to lstDto index 25, the sixth article of page 2.
     */
    private void reloadRecyclerViewProductos(List<ArticuloComerzzia> lstDto, boolean isFirstTime){
        if(isFirstTime){
            lstItem.clear();
            lstItemSimple.clear();
            // The callback's list becomes the backing list, so later pages append into that same
            // object.
            this.lstDto = lstDto;
        }else{
            this.lstDto.addAll(lstDto);
        }
        for(ArticuloComerzzia dto: lstDto){
            lstItem.add(new SeccionRecyclerItem(dto));
            lstItemSimple.add(new SeccionSimpleRecyclerItem(dto));
        }

        // With zero results after the first page, tvInfo shows the no-articles text; otherwise it
        // is hidden but keeps its space.
        if(lstItem.isEmpty()){
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(R.string.no_articles_to_show);
        }else{
            tvInfo.setVisibility(View.INVISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Appends to all three lists in step but does not call notifyDataSetChanged, so this call
     * alone does not refresh the grid.
     */
    public void addDto(List<ArticuloComerzzia> lstComerzzia) {
        for(ArticuloComerzzia dto: lstComerzzia) {
            lstItem.add(new SeccionRecyclerItem(dto));
            lstItemSimple.add(new SeccionSimpleRecyclerItem(dto));
            lstDto.add(dto);
        }



    }


    public void guardaTeclado(){
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    /**
     * Steps in order: remember the text, mirror it in the title field, show a non-cancelable
     * progress dialog, show the background layer, start the load, then tell the full-screen
     * listener. The load always uses isFirstTime true, so the new results replace any earlier
     * ones; callers here pass FIRST_PAGE.
     */
    public void realizaBusqueda(String texto, Integer pagina){
        guardaTeclado();

        textoBusqueda = texto;

        tvTitleSearch.setText(texto);
        if (textoBusqueda != null && !textoBusqueda.isEmpty()) {
            // Puts the cursor before the last character, e.g. "pan" gives 2; the guard avoids -1
            // for empty text.
            tvTitleSearch.setSelection((textoBusqueda.length()) - 1);
        }
        tvTitleSearch.setVisibility(View.VISIBLE);


        progressDialog = new ProgressDialog(getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(getString(R.string.descarga_articulos));
        // Back presses cannot close it; only a loadArticles callback dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        //Activar fondo
        llfondoSeccion.setVisibility(View.VISIBLE);

        loadArticles(true, texto, pagina);
        // The listener is optional; without one the search still runs.
        if(mOnFillScreenChangeListener != null){
            mOnFillScreenChangeListener.onChange(true);
        }
    }

    /**
     * Forwards the article with both colour arguments null; nothing happens while detached.
     */
    public void onProductoSelected(ArticuloComerzzia dtoSeleccionado) {
        if (mListener != null) {
            mListener.onClickProductoItemInteraction(dtoSeleccionado, null, null);
        }
    }


    /**
     * Throws RuntimeException if the host is not an OnClickProductoItem; onDetach clears the
     * reference again.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnClickProductoItem) {
            mListener = (OnClickProductoItem) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionArticuloFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the plain constructor is used; idLista then stays null and
        // esBusqueda false.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                String textIdLista = arguments.getString(PARAM_ID_LISTA);
                if (textIdLista != null) {
                    idLista = Long.parseLong(textIdLista);
                }
                // getBoolean returns false if the key is missing.
                esBusqueda = arguments.getBoolean(PARAM_ES_BUSQUEDA);


            }
        }
    }

    /**
     * ButterKnife.bind must run before initRecyclerViewProductos, which uses the bound rvSeccion.
     * The search action of both text fields and the search button start a page-1 search. The close
     * button only hides the background and reports false to the listener; the results are kept.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seccion, container, false);

        ButterKnife.bind(this, view);

        searchEditText = view.findViewById(R.id.search_bar);

        tvTitleSearch = view.findViewById(R.id.search_title);
        tvTitleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String texto = tvTitleSearch.getText().toString();

                // Only the search action is handled; returning false leaves other actions to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    realizaBusqueda(texto,FIRST_PAGE);
                    return true;
                }
                return false;
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String texto = searchEditText.getText().toString();

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    realizaBusqueda(texto,FIRST_PAGE);
                    return true;
                }
                return false;
            }
        });

        //Evento para buscar
        View btnSearch = view.findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String texto = searchEditText.getText().toString();
                realizaBusqueda(texto,FIRST_PAGE);
            }
        });


        //Evento cerrar bÚsqueda
        View btnCloseSearch = view.findViewById(R.id.btnCloseSearchResult);
        btnCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Desactivar fondo
                llfondoSeccion.setVisibility(View.GONE);
                if(mOnFillScreenChangeListener != null){
                    mOnFillScreenChangeListener.onChange(false);
                }
            }
        });


        tvInfo = view.findViewById(R.id.tvInfo);

        initRecyclerViewProductos();

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * A tap on a result opens the add dialog when idLista is set and otherwise asks the host for
     * the article's detail, passing its id and esBusqueda. The endless scroll listener requests
     * the page number it supplies with isFirstTime false, so new articles are appended.
     */
    private void initRecyclerViewProductos() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),
                NUM_COLUMNAS);
        rvSeccion.setLayoutManager(gridLayoutManager);
        rvSeccion.setHasFixedSize(true);

        RecyclerAdapter.ViewHolder.ClickListener lst = new RecyclerAdapter.ViewHolder.ClickListener() {

            @Override
            public void onClick(View view, int position, boolean isLongClick) {

                if(idLista != null){

                    // Position is used directly as an index into lstDto, which relies on lstDto
                    // matching lstItem.
                    popupAddArticle(lstDto.get(position));

                }else {
                    ArticuloComerzzia articulo = lstDto.get(position);

                    // mListener is set from onAttach until onDetach.
                    mListener.onClickDetalle(articulo.getId(), esBusqueda);

                }
            }

        };

        adapter = new SeccionAdapter(lstItem, R.layout.cardview_seccion, getContext());

        adapter.setClickListener(lst);

        rvSeccion.setAdapter(adapter);

        rvSeccion.addOnScrollListener(new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // After limpiarFiltro empties the text, scrolling fetches nothing.
                if(!textoBusqueda.isEmpty()){
                    loadArticles(false, textoBusqueda, page);
                }

            }
        });

    }

    /**
     * Only reached when idLista is non-null. An empty quantity shows a toast. Otherwise the local
     * store is queried for the same list and the name as edited, and a match shows "already
     * exists". If there is no match, the current count becomes the new position (e.g. 3 articles
     * give position 3, the end), the article is inserted with "I", the list date is set as
     * dd/MM/yyyy and the list is flagged "Y".
     */
    private void popupAddArticle(final ArticuloComerzzia dto) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setCancelable(true);
        LayoutInflater factory = getLayoutInflater();
        final View view = factory.inflate(R.layout.enter_article, null);
        builder.setView(view);

        final EditText etNombre = (EditText) view.findViewById(R.id.etName);
        final EditText etCantidad = (EditText) view.findViewById(R.id.etQuantity);
        etNombre.setText(dto.getTitulo());
        etCantidad.setText("1");
        etCantidad.selectAll();

        builder.setTitle(R.string.enter_quantity)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String cantidad = etCantidad.getText().toString();
                                String nombre = etNombre.getText().toString();
                                if (!cantidad.isEmpty()) {

                                    List<Articulo> lstArticuloBd = App.instance.getDaoArticulo().queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista), ArticuloDao.Properties.Nombre.eq(nombre)).list();

                                    if(lstArticuloBd.isEmpty()) {
                                        lstArticulos = App.instance.getDaoArticulo().queryBuilder().where(ArticuloDao.Properties.IdLista.eq(idLista)).orderAsc(ArticuloDao.Properties.Posicion).list();
                                        App.instance.insertArticulo(getContext(), idLista.intValue(), cantidad, nombre, "I", lstArticulos.size());
                                        App.instance.actualizarFechaLista(idLista, DateTools.getActualDateWithFormat("dd/MM/yyyy"));
                                        App.instance.actualizarListaProcesar(idLista, "Y");
                                        Toast.makeText(getContext(), getString(R.string.add_ok), Toast.LENGTH_SHORT).show();
                                    }else{
                                        Toast.makeText(getContext(), getString(R.string.articulo_ya_existe), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getContext(), getString(R.string.quantity_required), Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

        AlertDialog dialog = builder.create();

        // If the activity window is no longer valid, show throws BadTokenException; it is caught
        // and no dialog appears.
        try {

            dialog.show();
            etCantidad.requestFocus();
        } catch (WindowManager.BadTokenException e) {
        }
    }

    /**
     * Clears lstItem and lstDto together so tap positions stay aligned, and shows tvInfo with
     * whatever text it last had.
     */
    public void limpiarFiltro() {
        textoBusqueda = "";
        tvTitleSearch.setText("");
        tvInfo.setVisibility(View.VISIBLE);
        lstItem.clear();
        lstDto.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * The body is empty; the click binding makes the layer clickable, so taps on it are consumed
     * there.
     */
    @OnClick(R.id.rlCanceladorBusqueda)
    public void pulsaFondoBusqueda() {
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
     */
    public interface OnClickProductoItem {
        void onClickProductoItemInteraction(ArticuloComerzzia articuloDto, String color1, String color2);
        /**
         * Receives the article id and whether the fragment was created as a search.
         */
        void onClickDetalle(String idArticulo, Boolean esBusqueda);
        void onClickCarritoListener();
        View getMenuLogo();
        View getMenuTitulo();
        View getMenuRelativeLayout();
        View getSearchView();
        View getCancelaBusqueda();
    }

    /**
     * onChange receives true when a search starts and false when the close button is pressed.
     */
    public  interface OnFullScreenChangeListener{
        void onChange(boolean b);
    }

}
