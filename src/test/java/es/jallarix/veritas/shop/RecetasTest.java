/*
 * Robolectric tests for the recipes list, run against the stub server, and for the about screen.
 * The recipe test starts the server and launches the list. It polls until the adapter holds three
 * entries, then checks the title and summary bound into the first row. Clicking that row must
 * start the WebView activity with the recipe page in the urlAcceso extra. Item counts come from
 * TiendasTest.total.
 */
package es.jallarix.veritas.shop;

import static es.jallarix.veritas.JobTestSupport.await;
import static es.jallarix.veritas.JobTestSupport.launch;
import static es.jallarix.veritas.JobTestSupport.nextStartedActivity;
import static es.jallarix.veritas.JobTestSupport.row;
import static es.jallarix.veritas.JobTestSupport.startServer;
import static es.jallarix.veritas.JobTestSupport.text;
import static es.jallarix.veritas.shop.TiendasTest.total;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import es.jallarix.veritas.AcercaDeActivity;
import es.jallarix.veritas.R;
import es.jallarix.veritas.WebViewActivity;
import es.jallarix.veritas.recipes.RecipesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recipes from the recipes service, about / legal information. */
@RunWith(RobolectricTestRunner.class)
public class RecetasTest {

    @Test
    public void recetasMasRecientesPrimeroYAbreLaReceta() {
        startServer();
        RecipesActivity a = launch(RecipesActivity.class, null);
        // The list fills asynchronously, so the count is polled. Reading it right after launch
        // could still find an empty adapter.
        await(() -> total(a, R.id.rvRecetas) == 3);
        View primera = row(a, R.id.rvRecetas, 0);
        assertEquals("Ensalada de tomate", text(primera, R.id.tvTituloReceta));
        assertEquals("Fresca y rápida.", text(primera, R.id.tvResumenReceta));
        primera.performClick();
        Intent i = nextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("http://localhost:8089/static/receta-ensalada.html", i.getStringExtra("urlAcceso"));
    }

    @Test
    public void acercaDe() {
        AcercaDeActivity a = launch(AcercaDeActivity.class, null);
        assertTrue(text(a, R.id.tvAcercaDe).startsWith("Veritas."));
    }
}
