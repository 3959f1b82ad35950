/*
 * Robolectric tests of the purchases list, turning a ticket's articles into a shopping list, and
 * the ticket document. firstTicket opens the purchases list, checks and clicks the first ticket,
 * and launches the articles screen with the extras that click passed. The tests then answer the
 * MaterialDialog prompts that ShadowDialog finds. One test saves all lines to a new list and opens
 * the document. Another covers the refusals for no list chosen and no article checked. The last
 * switches to user 5001 to see the empty notice.
 */
package es.jallarix.veritas.loyalty;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.awaitStartedActivity;
import static es.jallarix.veritas.JobTestSupport.fill;
import static es.jallarix.veritas.JobTestSupport.lastToast;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.signIn;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.JobTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.jallarix.veritas.ListasArticulosTicketsActivity;
import es.jallarix.veritas.MisListasActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.TicketsActivity;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.modelo.ArticuloDao;
import es.jallarix.veritas.modelo.MisListas;
import es.jallarix.veritas.modelo.MisListasDao;
import es.jallarix.veritas.rest.model.LineaDTO;
import es.jallarix.veritas.tickets.TicketHtmlActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My purchases, a ticket's articles into a list and the ticket document. */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {

    @Before
    public void setUp() {
        startServer();
        signIn();
    }

    private static ListView tickets(TicketsActivity a) {
        ListView list = a.findViewById(R.id.lvTickets);
        // An adapter being set is taken as the sign that the tickets have loaded; the adapter may
        // still hold no rows.
        await(() -> list.getAdapter() != null);
        return list;
    }

    private static ListasArticulosTicketsActivity firstTicket() {
        TicketsActivity a = launch(TicketsActivity.class, null);
        ListView list = tickets(a);
        assertEquals("10/12/2026", ((Map<?, ?>) list.getAdapter().getItem(0)).get("fecha"));
        // A null view and id 0 are enough to fire the item click; the started Intent must carry
        // the lines, document uid, ticket number and date.
        list.performItemClick(null, 0, 0);
        Intent articles = awaitStartedActivity();
        assertTrue(articles.getExtras().keySet().containsAll(List.of("lstArticulosTickets", "uidDocumentoOrigen", "numeroTicket", "fechaTicket")));
        ListasArticulosTicketsActivity shown = launch(ListasArticulosTicketsActivity.class, articles);
        assertTrue(shown.getTitle().toString().endsWith(" - 10/12/2026"));
        return shown;
    }

    /**
     * Returns the latest dialog cast to MaterialDialog; the cast fails if the latest dialog is of
     * another type.
     */
    private static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void ticketArticlesIntoANewList() {
        ListasArticulosTicketsActivity a = firstTicket();
        // The ticket lines passed in the extras are kept to compare their count with the stored
        // articles.
        List<?> lineas = (List<?>) a.getIntent().getSerializableExtra("lstArticulosTickets");
        a.findViewById(R.id.buttonAddLista).performClick();
        // The first dialog's positive action leads to a second dialog that asks for the new list's
        // name.
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        MaterialDialog name = dialog();
        fill(name.getCustomView().findViewById(R.id.editTextNombreLista), "De mi ticket");
        name.getActionButton(DialogAction.POSITIVE).performClick();

        // Saving finishes the articles screen and opens MisListasActivity.
        assertTrue(a.isFinishing());
        assertEquals(MisListasActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        MisListas lista = App.instance.getDaoMisListas().queryBuilder().where(MisListasDao.Properties.Nombre.eq("De mi ticket")).unique();
        // Every ticket line becomes an article of the new list, which holds because the lines
        // start checked.
        assertEquals(lineas.size(), App.instance.getDaoArticulo().queryBuilder().where(ArticuloDao.Properties.IdLista.eq(lista.getId())).count());

        // A second firstTicket call opens a fresh articles screen; its download button passes the
        // same document uid under the extra uid.
        Intent document = tap(firstTicket(), R.id.buttonDownloadTicket);
        assertEquals(a.getIntent().getStringExtra("uidDocumentoOrigen"), document.getStringExtra("uid"));
        TicketHtmlActivity html = launch(TicketHtmlActivity.class, document);
        WebView web = html.findViewById(R.id.webView);
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The HTML handed to the WebView contains the first line's article description.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(((LineaDTO) lineas.get(0)).getDesArticulo()));
    }

    @Test
    public void noArticlesCheckedAndNoListChosen() {
        ListasArticulosTicketsActivity a = firstTicket();
        a.findViewById(R.id.buttonAddLista).performClick();
        // Negative on the first dialog, then positive on the next with no list picked, gives the
        // select-a-list toast.
        dialog().getActionButton(DialogAction.NEGATIVE).performClick();
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(a.getString(R.string.texto_spinner_seleccionar_lista), lastToast());

        ListView list = a.findViewById(R.id.listTickets);
        // populateItems lays out the rows so getChildAt can return them; each click unchecks a box
        // that starts checked, leaving none selected.
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewById(R.id.checkBoxArticulosTickets).performClick();
        }
        a.findViewById(R.id.buttonAddLista).performClick();
        assertEquals(a.getString(R.string.articulos_sin_seleccionar), lastToast());
    }

    @Test
    public void noTickets() {
        // User 5001 has no tickets; the list still gets an adapter and the empty notice becomes
        // visible.
        App.setIdUsuario("5001");
        TicketsActivity a = launch(TicketsActivity.class, null);
        tickets(a);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvSinTickets).getVisibility());
    }
}
