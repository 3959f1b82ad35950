// Stand-in server for the app's backends: the endpoints, working on the in-memory state of StubServer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.StubServer.*;

final class Api {

    private static final String C = "/cmz", L = "/loyalty", W = "/wp/wp-json/wp/v2";
    private final StubServer s;

    Api(StubServer s) {
        this.s = s;
    }

    private JsonArray t(String table) {
        return a(s.db, table);
    }

    private JsonObject find(String table, String key, String value) {
        return value == null ? null : each(t(table)).filter(o -> value.equalsIgnoreCase(s(o, key))).findFirst().orElse(null);
    }

    /** The user named by the path's {id}, or a 404. */
    private JsonObject me(Ctx c) {
        return must(find("fidelizados", "idFidelizado", c.p("id")));
    }

    private static JsonObject part(Ctx c, String key) {
        JsonElement e = c.in().get(key);
        if (e == null || !e.isJsonObject())
            throw halt(400);
        return e.getAsJsonObject();
    }

    private long nextId(String table, String key) {
        return each(t(table)).mapToLong(o -> (long) d(o, key)).max().orElse(0) + 1;
    }

    private static int num(String v, int def) {
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    private static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsString()));
        return l;
    }

    void install() {
        accounts();
        cards();
        stores();
        catalogue();
        loyalty();
        others();
    }

    // --- users: sign-in, sign-up, profile, contacts, groups, password ---

    private JsonObject perfil(JsonObject u) {
        JsonObject p = u.deepCopy();
        for (String k : new String[]{"clave", "tiendaFavorita", "notificaciones"})
            p.remove(k);
        cardsOf(s(u, "idFidelizado"), false).findFirst().ifPresent(k -> p.addProperty("numeroTarjeta", s(k, "numeroTarjeta")));
        a(p, "tiposContacto");
        return p;
    }

    private static JsonObject contacto(JsonObject k) {
        JsonObject o = obj("puedeRecibirNotificaciones", true, "recibeNotificaciones", false, "recibeNotificacionesCom", false);
        k.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private void accounts() {
        s.on("GET", C + "/veritas/usuariosPortal", c -> {
            JsonObject u = find("fidelizados", "email", c.q("email"));
            String clave = c.q("clave"), stored = s(u, "clave");
            if (stored == null || clave == null || !stored.equalsIgnoreCase(md5(clave)))
                throw halt(404);
            c.json(obj("idFidelizado", s(u, "idFidelizado")));
        });
        StubServer.Handler alta = c -> {
            JsonObject acc = part(c, "accesoFidelizado"), f = part(c, "fidelizado");
            String email = s(acc, "email"), clave = s(acc, "clave"), doc = s(f, "documento");
            if (email == null || email.isEmpty() || clave == null || clave.isEmpty())
                throw halt(400);
            if (find("fidelizados", "email", email) != null)
                throw halt(409);
            // a card holder without portal access (same documento) gets the access; otherwise a new member with a card
            JsonObject u = doc == null ? null : find("fidelizados", "documento", doc);
            if (u != null && u.has("email"))
                throw halt(409);
            if (u == null) {
                long id = nextId("fidelizados", "idFidelizado");
                t("fidelizados").add(u = obj("idFidelizado", id, "fechaAlta", LocalDate.now().toString()));
                t("tarjetas").add(obj("idTarjeta", nextId("tarjetas", "idTarjeta"), "numeroTarjeta", String.format("2020%09d", id),
                        "idCuentaTarjeta", nextId("tarjetas", "idCuentaTarjeta"), "saldo", 0, "idFidelizado", id));
            }
            for (Map.Entry<String, JsonElement> e : f.entrySet())
                if (!e.getValue().isJsonNull() && !e.getKey().equals("idFidelizado"))
                    u.add(e.getKey(), e.getValue());
            u.addProperty("email", email);
            u.addProperty("clave", clave.toLowerCase());
            upsert(a(u, "tiposContacto"), "codTipoCon", "EMAIL", obj("valor", email));
            a(u, "colectivos");
            c.json(obj("idFidelizado", s(u, "idFidelizado"), "idUsuarioPortal", s(u, "idFidelizado")));
        };
        s.on("POST", C + "/usuariosPortal", alta);
        s.on("PUT", C + "/usuariosPortal/{id}/renovarpassword", c -> {
            JsonObject u = me(c), acc = part(c, "accesoFidelizado");
            String old = s(acc, "clave"), nueva = s(acc, "nuevaClave");
            if (old == null || nueva == null || nueva.isEmpty() || !old.equalsIgnoreCase(s(u, "clave")))
                throw halt(400);
            u.addProperty("clave", nueva.toLowerCase());
            c.empty(200);
        });
        s.on("GET", C + "/fidelizados/fidelizadoDatos", c -> c.json(array(each(t("fidelizados"))
                .filter(u -> each(a(u, "colectivos")).anyMatch(k -> Objects.equals(c.q("codColectivos"), s(k, "codColectivo"))))
                .map(this::perfil))));
        s.on("GET", C + "/fidelizados", c -> {
            String id = c.q("id_fidelizado"), doc = c.q("documento"), num = c.q("num_tarjeta_fidelizado");
            if (id == null && doc == null)
                throw halt(400);
            List<JsonObject> found = each(t("fidelizados")).filter(u -> (id == null || id.equals(s(u, "idFidelizado")))
                    && (doc == null || doc.equalsIgnoreCase(s(u, "documento")))).collect(Collectors.toList());
            if (found.isEmpty())
                throw halt(404);
            c.json(array(found.stream().filter(u -> num == null || each(t("tarjetas"))
                    .anyMatch(k -> num.equals(s(k, "numeroTarjeta")) && s(u, "idFidelizado").equals(s(k, "idFidelizado"))))
                    .map(this::perfil)));
        });
        s.on("GET", C + "/fidelizados/{id}/miperfil", c -> c.json(perfil(me(c))));
        s.on("PUT", C + "/fidelizados/{id}", c -> {
            JsonObject u = me(c);
            for (Map.Entry<String, JsonElement> e : part(c, "fidelizado").entrySet()) {
                String k = e.getKey();
                if (e.getValue().isJsonNull() || k.equals("idFidelizado") || k.equals("clave") || k.equals("email"))
                    continue;
                if (k.equals("tiposContacto"))
                    each(e.getValue().getAsJsonArray()).forEach(x -> upsert(a(u, k), "codTipoCon", s(x, "codTipoCon"), x));
                else
                    u.add(k, e.getValue());
            }
            c.json(new JsonObject());
        });
        s.on("PUT", C + "/veritas/fidelizados/{id}/lengua/{lang}", c -> {
            me(c).addProperty("codlengua", c.p("lang"));
            c.empty(200);
        });
        s.on("GET", C + "/fidelizados/{id}/contactos", c -> c.json(obj("contactos", array(each(a(me(c), "tiposContacto")).map(Api::contacto)))));
        s.on("PUT", C + "/fidelizados/{id}/contactos/{type}", c -> {
            upsert(a(me(c), "tiposContacto"), "codTipoCon", c.p("type"), part(c, "contacto"));
            c.empty(200);
        });
        s.on("POST", C + "/fidelizados/{id}/colectivos/{cod}", c -> {
            JsonArray g = a(me(c), "colectivos");
            must(find("colectivos", "codColectivo", c.p("cod")));
            if (each(g).noneMatch(k -> c.p("cod").equals(s(k, "codColectivo"))))
                g.add(obj("codColectivo", c.p("cod")));
            c.empty(201);
        });
        s.on("DELETE", C + "/fidelizados/{id}/colectivos/{cod}", c -> {
            removeIf(a(me(c), "colectivos"), k -> c.p("cod").equals(s(k, "codColectivo")));
            c.empty(204);
        });
        // the robot's list and order, at the address set in the list screen (by default the Comerzzia base): kept with their path
        s.on("POST", "/{robot}/fidelizados/{x}/notificaciones", c -> {
            JsonObject envio = c.in();
            t("robot").add(obj("ruta", c.ex.getRequestURI().getPath(), "envio", envio));
            c.json(envio);
        });
        s.on("PUT", C + "/fidelizados/{id}/notificaciones", c -> {
            me(c).add("notificaciones", c.in());
            c.json(new JsonObject());
        });
    }

    // --- cards, balance movements, tickets ---

    private Stream<JsonObject> cardsOf(String idFidelizado, boolean regalo) {
        return each(t("tarjetas")).filter(k -> Objects.equals(idFidelizado, s(k, "idFidelizado"))
                && regalo == (k.has("regalo") && k.get("regalo").getAsBoolean()));
    }

    private static JsonObject tarjeta(JsonObject k) {
        JsonObject o = k.deepCopy();
        o.addProperty("saldo", plain(d(k, "saldo")));
        return o;
    }

    private Stream<JsonObject> tickets(String idFidelizado) {
        return each(t("tickets")).filter(k -> idFidelizado.equals(s(k, "idFidelizado")))
                .sorted(Comparator.comparing((JsonObject k) -> String.valueOf(s(k, "fecha"))).reversed());
    }

    private double precio(JsonObject linea) {
        return linea.has("precio") ? d(linea, "precio") : d(find("articulos", "codArticulo", s(linea, "codArticulo")), "precio");
    }

    private double total(JsonObject ticket) {
        return round(each(a(ticket, "lineas")).mapToDouble(l -> precio(l) * d(l, "cantidad")).sum(), 2);
    }

    private JsonArray lineas(JsonObject ticket) {
        JsonArray out = new JsonArray();
        for (JsonObject l : each(a(ticket, "lineas")).collect(Collectors.toList())) {
            JsonObject art = find("articulos", "codArticulo", s(l, "codArticulo"));
            double p = precio(l), q = d(l, "cantidad");
            out.add(obj("idLinea", out.size() + 1, "codArticulo", s(l, "codArticulo"), "desArticulo", s(art, "desArticulo"),
                    "unidadMedida", s(art, "unidadMedida"), "cantidad", q, "precio", p, "precioConImpuestos", p,
                    "importe", round(p * q, 2), "importeConImpuestos", round(p * q, 2), "importeTotalConDto", round(p * q, 2),
                    "desglose1", s(l, "talla"), "desglose2", s(l, "color")));
        }
        return out;
    }

    private void cards() {
        s.on("GET", C + "/fidelizados/{id}/tarjetas", c -> c.json(array(cardsOf(s(me(c), "idFidelizado"),
                "S".equalsIgnoreCase(c.q("permite_pago"))).map(Api::tarjeta))));
        s.on("GET", C + "/fidelizados/{id}/tarjetas/{tarjeta}", c -> {
            String id = s(me(c), "idFidelizado"), k = c.p("tarjeta");
            c.json(array(each(t("tarjetas")).filter(x -> id.equals(s(x, "idFidelizado"))
                    && (k.equals(s(x, "idTarjeta")) || k.equals(s(x, "numeroTarjeta")))).map(Api::tarjeta)));
        });
        // a balance movement (donation), sent as XML: salida debits and entrada credits the card named
        s.on("POST", "/comerzzia/ws/movimientos/movimientoFidelizadoDefinitivo", c -> {
            JsonObject m = xml(c.body);
            JsonObject card = must(find("tarjetas", "numeroTarjeta", s(m, "numeroTarjeta")));
            double delta = d(m, "entrada") - d(m, "salida");
            if (d(card, "saldo") + delta < 0)
                throw halt(400);
            card.addProperty("saldo", d(card, "saldo") + delta);
            c.send(200, "application/xml", "<respuesta>OK</respuesta>".getBytes(UTF_8));
        });
        s.on("GET", C + "/fidelizados/{id}/servicios", c -> c.json(obj("servicios", array(tickets(s(me(c), "idFidelizado"))
                .map(k -> obj("codtipserv", s(k, "codtipserv"), "codTicket", s(k, "codTicket"), "idTicket", s(k, "idTicket"),
                        "fechaRegistro", s(k, "fecha"), "importe", total(k), "uidDocumentoOrigen", s(k, "uid")))))));
        s.on("GET", C + "/tickets/ticketUidTicketParseado", c -> {
            JsonObject k = must(find("tickets", "uid", c.q("uidTicket")));
            c.json(obj("uidTicket", s(k, "uid"), "codTicket", s(k, "codTicket"), "codAlm", s(k, "codAlm"),
                    "cabecera", obj("fechaOperaciones", s(k, "fecha"), "totalAPagar", total(k)), "lineas", lineas(k)));
        });
        s.on("GET", C + "/omnichannel/documentos/fidelizados/{id}/asistente/compra", c -> {
            String id = s(me(c), "idFidelizado");
            Map<String, List<String>> fechas = new LinkedHashMap<>();
            tickets(id).forEach(k -> each(a(k, "lineas")).forEach(l -> fechas.computeIfAbsent(s(l, "codArticulo"), x -> new ArrayList<>()).add(s(k, "fecha"))));
            c.json(obj("articulos", array(fechas.entrySet().stream().sorted((x, y) -> y.getValue().size() - x.getValue().size()).map(e -> {
                JsonObject art = find("articulos", "codArticulo", e.getKey());
                int n = e.getValue().size();
                String f = e.getValue().get(0);
                return obj("codArt", e.getKey(), "desArt", s(art, "desArticulo"), "urlImagen", s(art, "foto"), "idFidelizado", id, "activo", true,
                        "frecuencia", n >= 4 ? "Semanal" : n >= 2 ? "Mensual" : "Ocasional",
                        "ultimaVez", f.substring(8, 10) + "/" + f.substring(5, 7) + "/" + f.substring(0, 4));
            }))));
        });
    }

    private static JsonObject xml(String body) {
        JsonObject o = new JsonObject();
        Matcher m = Pattern.compile("<(\\w+)>([^<]*)</\\1>").matcher(body);
        while (m.find())
            o.addProperty(m.group(1), m.group(2).trim());
        return o;
    }

    // --- stores and the favourite store ---

    private static JsonObject tienda(JsonObject x) {
        JsonObject o = x.deepCopy();
        o.addProperty("codAlmacen", s(x, "codAlm"));
        o.addProperty("desAlmacen", s(x, "desAlm"));
        return o;
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    private void stores() {
        s.on("GET", C + "/tiendas/geolocalizacion", c -> {
            double lat = Double.parseDouble(String.valueOf(c.q("latitud"))), lon = Double.parseDouble(String.valueOf(c.q("longitud")));
            String radio = c.q("radio_cercania");
            c.json(array(each(t("tiendas")).map(x -> {
                JsonObject o = tienda(x);
                o.addProperty("distancia", round(km(lat, lon, d(x, "latitud"), d(x, "longitud")), 2));
                return o;
            }).filter(o -> radio == null || d(o, "distancia") <= Double.parseDouble(radio)).sorted(Comparator.comparingDouble(o -> d(o, "distancia")))));
        });
        s.on("GET", C + "/tiendas", c -> {
            String prov = c.q("provincia"), cp = c.q("cp"), pais = c.q("pais");
            JsonArray l = array(each(t("tiendas")).filter(x -> (pais == null || pais.equalsIgnoreCase(s(x, "codpais")))
                    && (prov == null || prov.equals("%") || norm(prov).equals(norm(s(x, "provincia"))) || norm(prov).equals(norm(s(x, "poblacion"))))
                    && (cp == null || cp.isEmpty() || String.valueOf(s(x, "cp")).startsWith(cp))).map(Api::tienda));
            if (l.size() == 0)
                throw halt(404);
            c.json(l);
        });
        s.on("GET", C + "/tiendas/{tienda}", c -> c.json(array(Stream.of(tienda(must(find("tiendas", "codAlm", c.p("tienda"))))))));
        s.on("GET", C + "/fidelizados/{id}/tiendasfavoritas", c -> {
            JsonObject x = find("tiendas", "codAlm", s(me(c), "tiendaFavorita"));
            c.json(x == null ? new JsonObject() : tienda(x));
        });
        s.on("PUT", C + "/fidelizados/{id}/tiendas/{tienda}/favoritas", c -> {
            JsonObject u = me(c);
            u.addProperty("tiendaFavorita", s(must(find("tiendas", "codAlm", c.p("tienda"))), "codAlm"));
            c.empty(200);
        });
        s.on("DELETE", C + "/fidelizados/{id}/tiendasfavoritas", c -> {
            me(c).remove("tiendaFavorita");
            c.empty(200);
        });
    }

    // --- catalogue: articles, search, variants, stock, processed lists, leaflets ---

    private static JsonArray fotos(JsonObject x) {
        return array(Stream.of(obj("codProducto", s(x, "codArticulo"), "tipoFoto", "G", "urlImagen", s(x, "foto"))));
    }

    private static JsonObject paginacion(int page, int size, int total) {
        int pages = Math.max(1, (total + size - 1) / size);
        return obj("numPagina", page, "tamanyoPagina", size, "totalResultados", total, "numeroTotalPaginas", pages, "inicio", (page - 1) * size,
                "esPrimeraPagina", page == 1, "esUltimaPagina", page >= pages, "anteriorPagina", Math.max(1, page - 1), "siguientePagina", Math.min(pages, page + 1));
    }

    private static JsonObject producto(JsonObject x) {
        double precio = d(x, "precio"), ref = d(x, "precioReferencia");
        JsonObject promo = x.getAsJsonObject("promocion");
        return obj("codProducto", s(x, "codArticulo"), "desProducto", s(x, "desArticulo"), "desCategorizacion", s(x, "categoria"), "activo", true,
                "precio", precio, "precioReferencia", x.has("precioReferencia") ? ref : null, "descuento", ref > precio ? round((1 - precio / ref) * 100, 0) : 0, "fotos", fotos(x),
                "etiquetas", array(strings(a(x, "etiquetas")).stream().map(e -> obj("etiqueta", e))),
                "promocionesPosibles", promo == null ? new JsonArray() : array(Stream.of(obj("promocion", promo))),
                "desgloses1", array(strings(a(x, "tallas")).stream().map(e -> obj("descripcion", e))),
                "desgloses2", array(strings(a(x, "colores")).stream().map(e -> obj("descripcion", e, "imagen", s(x, "foto")))));
    }

    /** One entry per size and colour of an article. */
    private static Stream<JsonObject> variantes(JsonObject x) {
        List<String> t = strings(a(x, "tallas")), k = strings(a(x, "colores"));
        List<String> tallas = t.isEmpty() ? Collections.singletonList(null) : t, colores = k.isEmpty() ? Collections.singletonList(null) : k;
        return tallas.stream().flatMap(talla -> colores.stream().map(color -> obj("codArticulo", s(x, "codArticulo"), "desArticulo", s(x, "desArticulo"),
                "precio", d(x, "precio"), "precioReferencia", d(x, "precioReferencia"), "etiquetas", a(x, "etiquetas"), "fotos", fotos(x),
                "desglose1", talla == null ? null : obj("descripcion", talla),
                "desglose2", color == null ? null : obj("descripcion", color, "imagen", s(x, "foto")))));
    }

    private static JsonObject detalle(JsonObject x) {
        return obj("codArticulo", s(x, "codArticulo"), "desArticulo", s(x, "desArticulo"), "desCategorizacion", s(x, "categoria"), "activo", true,
                "precioFinal", plain(d(x, "precio")), "desglose1", a(x, "tallas").size() > 0, "desglose2", a(x, "colores").size() > 0,
                "articuloTarifa", obj("codArt", s(x, "codArticulo"), "desArt", s(x, "desArticulo"), "precioVenta", d(x, "precio"), "precioTotal", d(x, "precio")));
    }

    private static boolean fits(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || value == null || wanted.equalsIgnoreCase(value);
    }

    private static JsonObject lineaLista(JsonObject pedido, JsonObject x) {
        String cantidad = s(pedido, "cantidad") == null || s(pedido, "cantidad").isEmpty() ? "1" : s(pedido, "cantidad");
        double precio = d(x, "precio"), medida = d(x, "cantidadUnidadMedida") > 0 ? d(x, "cantidadUnidadMedida") : 1;
        return obj("articuloNatural", obj("nombre", s(pedido, "nombre"), "cantidad", cantidad, "idLista", pedido.get("idLista")),
                "codart", s(x, "codArticulo"), "desart", s(x, "desArticulo"), "precio", precio, "precioFactor", round(precio / medida, 2),
                "unidadMedida", s(x, "unidadMedida"), "cantidadUnidadMedida", medida);
    }

    private void catalogue() {
        s.on("GET", C + "/articulos", c -> c.json(array(Stream.of(detalle(must(find("articulos", "codArticulo", c.q("codArticulo"))))))));
        s.on("GET", C + "/articulos/ean/{ean}", c -> c.json(array(Stream.of(detalle(must(find("articulos", "ean", c.p("ean"))))))));
        s.on("GET", C + "/tiendavirtual/productos", c -> {
            String nombre = norm(c.q("nombre"));
            int page = Math.max(1, num(c.q("page"), 1)), size = 20;
            List<JsonObject> all = each(t("articulos")).filter(x -> norm(s(x, "desArticulo")).contains(nombre)).collect(Collectors.toList());
            c.json(obj("productos", array(all.stream().skip((page - 1L) * size).limit(size).map(Api::producto)), "paginacion", paginacion(page, size, all.size())));
        });
        s.on("GET", C + "/tiendavirtual/articulos", c -> {
            int page = Math.max(1, num(c.q("page"), 1)), size = Math.max(1, num(c.q("pagesize"), 100));
            List<JsonObject> all = Arrays.stream(String.valueOf(c.q("ids")).split(",")).map(id -> find("articulos", "codArticulo", id.trim()))
                    .filter(Objects::nonNull).flatMap(Api::variantes).collect(Collectors.toList());
            if (all.isEmpty())
                throw halt(404);
            c.json(obj("articulos", array(all.stream().skip((page - 1L) * size).limit(size)), "paginacion", paginacion(page, size, all.size())));
        });
        s.on("GET", C + "/tiendavirtual/articulos/{cod}/disponibilidad", c -> {
            JsonObject art = must(find("articulos", "codArticulo", c.p("cod")));
            JsonArray l = array(each(a(art, "stock")).filter(k -> d(k, "stock") > 0 && fits(c.q("desglose1"), s(k, "talla")) && fits(c.q("desglose2"), s(k, "color")))
                    .map(k -> {
                        JsonObject x = find("tiendas", "codAlm", s(k, "tienda"));
                        return x == null ? null : obj("tienda", tienda(x), "stock", obj("codAlmacen", s(x, "codAlm"), "desAlmacen", s(x, "desAlm"),
                                "codArticulo", s(art, "codArticulo"), "desArticulo", s(art, "desArticulo"), "desglose1", s(k, "talla"),
                                "desglose2", s(k, "color"), "stock", (int) d(k, "stock"), "activo", true));
                    }).filter(Objects::nonNull));
            if (l.size() == 0)
                throw halt(204);
            c.json(obj("lstDisponibilidad", l));
        });
        // free-text list → the cheapest match and the usual one (most bought in the member's tickets, else the first match)
        s.on("POST", C + "/listas/procesadas/{id}", c -> {
            JsonArray pedidos = a(c.in(), "lstArticuloNaturalDTO"), baratas = new JsonArray(), habituales = new JsonArray();
            Map<String, Long> compras = new HashMap<>();
            tickets(c.p("id")).forEach(k -> each(a(k, "lineas")).forEach(l -> compras.merge(s(l, "codArticulo"), 1L, Long::sum)));
            for (JsonObject p : each(pedidos).collect(Collectors.toList())) {
                String nombre = norm(s(p, "nombre"));
                List<JsonObject> m = each(t("articulos")).filter(x -> norm(s(x, "desArticulo")).contains(nombre)).collect(Collectors.toList());
                if (nombre.isEmpty() || m.isEmpty())
                    continue;
                baratas.add(lineaLista(p, m.stream().min(Comparator.comparingDouble(x -> d(x, "precio"))).get()));
                habituales.add(lineaLista(p, m.stream().max(Comparator.comparingLong(x -> compras.getOrDefault(s(x, "codArticulo"), 0L))).get()));
            }
            c.json(obj("lstBaratas", baratas, "lstHabituales", habituales));
        });
        s.on("GET", C + "/folletos", c -> c.json(obj("listaFolletos", t("folletos"))));
        s.on("GET", "/static/folleto/{id}", c -> {
            JsonObject f = must(find("folletos", "id", c.p("id")));
            StringBuilder h = new StringBuilder("<html><body><h2>" + s(f, "nombreFolleto") + "</h2><ul>");
            for (String cod : strings(a(f, "articulos"))) {
                JsonObject x = find("articulos", "codArticulo", cod);
                if (x != null)
                    h.append("<li><a href=\"cmzpos://AddItem?cod=").append(cod).append("\">").append(s(x, "desArticulo"))
                            .append("</a> ").append(String.format("%.2f €", d(x, "precio"))).append("</li>");
            }
            html(c, h.append("</ul></body></html>"));
        });
    }

    // --- loyalty API: token, coupons, configuration, balance to coupon ---

    /** A filter that the request leaves out takes every coupon. */
    private static boolean flag(String wanted, boolean value) {
        return wanted == null || Boolean.parseBoolean(wanted) == value;
    }

    /** Within its dates now. */
    private static boolean valid(JsonObject k) {
        OffsetDateTime now = OffsetDateTime.now();
        return (s(k, "startDate") == null || !OffsetDateTime.parse(s(k, "startDate")).isAfter(now))
                && (s(k, "endDate") == null || OffsetDateTime.parse(s(k, "endDate")).isAfter(now));
    }

    private void loyalty() {
        s.on("GET", L + "/customers/{id}/access/token", c -> {
            me(c);
            c.json(obj("token", UUID.randomUUID().toString()));
        });
        s.on("GET", L + "/customers/{id}/coupons", c -> {
            String id = s(me(c), "idFidelizado");
            c.json(array(each(t("cupones")).filter(k -> id.equals(s(k, "loyalCustomerId")) && flag(c.q("active"), !"false".equals(s(k, "active")))
                    && flag(c.q("used"), "true".equals(s(k, "used"))) && flag(c.q("valid"), valid(k)))));
        });
        s.on("GET", L + "/configuration", c -> c.json(t("configuracion")));
        s.on("POST", L + "/accounts/{account}/coupons", c -> {
            JsonObject card = must(find("tarjetas", "idCuentaTarjeta", c.p("account"))), coupon = part(c, "newCoupon").deepCopy();
            double amount = d(c.in(), "amount");
            if (amount <= 0 || amount > d(card, "saldo"))
                throw halt(400);
            card.addProperty("saldo", d(card, "saldo") - amount);
            long id = nextId("cupones", "id");
            coupon.addProperty("id", id);
            if (s(coupon, "couponCode") == null)
                coupon.addProperty("couponCode", String.format("ECO%06d", id));
            coupon.addProperty("startDate", coupon.has("startDate") ? s(coupon, "startDate") : OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
            coupon.addProperty("endDate", s(coupon, "endDate"));
            coupon.add("loyalCustomerId", card.get("idFidelizado"));
            coupon.add("cardId", card.get("idTarjeta"));
            coupon.addProperty("active", true);
            t("cupones").add(coupon);
            c.json(coupon);
        });
    }

    // --- banners, promotions, marketing cloud, WordPress, images ---

    private void others() {
        s.on("GET", "/portal/documents/10180/159670290/banners.json/dd97f77f-77a6-4644-a594-9a1030e44852", c -> c.json(t("banners")));
        // the promotions of the basket's articles
        s.on("GET", C + "/omnichannel/documentos/cestas/{cesta}/potentialPromotions", c -> {
            List<String> arts = each(a(must(find("cestas", "uidCesta", c.p("cesta"))), "lineas")).map(l -> s(l, "codArticulo")).collect(Collectors.toList());
            c.json(obj("potentialPromotions", array(each(t("promociones")).filter(p -> strings(a(p, "articulos")).stream().anyMatch(arts::contains)))));
        });
        s.on("POST", "/sf-auth/token", c -> {
            // Only grant_type is checked here, so any client id and secret pass, whereas Marketing
            // Cloud's token endpoint rejects unknown client credentials.
            if (!"client_credentials".equals(form(c.body).get("grant_type")))
                throw halt(400);
            String token = UUID.randomUUID().toString();
            t("sfTokens").add(token);
            c.json(obj("access_token", token, "token_type", "Bearer", "expires_in", 1080));
        });
        s.on("POST", "/sf-rest/contacts/search", c -> {
            String auth = c.ex.getRequestHeaders().getFirst("Authorization");
            // Issued tokens stay accepted for the life of the stub server, past the expires_in it
            // announces, whereas Marketing Cloud expires them.
            if (auth == null || !t("sfTokens").contains(new JsonPrimitive(auth.replaceFirst("^Bearer ", ""))))
                throw halt(401);
            List<String> emails = new ArrayList<>();
            Matcher m = Pattern.compile("[\\w.+-]+@[\\w.-]+").matcher(c.body);
            while (m.find())
                emails.add(m.group().toLowerCase());
            JsonArray items = array(each(t("fidelizados")).filter(u -> emails.contains(String.valueOf(s(u, "email")).toLowerCase())
                    || each(a(u, "tiposContacto")).anyMatch(k -> "EMAIL".equals(s(k, "codTipoCon")) && emails.contains(String.valueOf(s(k, "valor")).toLowerCase())))
                    .map(u -> obj("contactKey", s(u, "idFidelizado"))));
            c.json(obj("items", items, "count", items.size()));
        });
        s.on("GET", W + "/posts", c -> {
            // A per_page above 100 is accepted here, whereas WordPress rejects it with 400.
            int per = Math.max(1, num(c.q("per_page"), 10)), page = Math.max(1, num(c.q("page"), 1));
            String cat = c.q("categories");
            // categories is compared as one whole string with the recipe's categoria. WordPress
            // instead takes a comma-separated list of category ids and returns posts in any of
            // them.
            List<JsonObject> all = each(t("recetas")).filter(r -> cat == null || cat.equals(s(r, "categoria")))
                    .sorted(Comparator.comparing((JsonObject r) -> String.valueOf(s(r, "fecha"))).reversed()).collect(Collectors.toList());
            c.ex.getResponseHeaders().set("X-WP-Total", String.valueOf(all.size()));
            c.ex.getResponseHeaders().set("X-WP-TotalPages", String.valueOf((all.size() + per - 1) / per));
            // A page past the last gives an empty array here, where WordPress answers 400. The
            // featured-media link reuses the recipe's own id, while WordPress links to the
            // attachment's own id.
            c.json(array(all.stream().skip((page - 1L) * per).limit(per).map(r -> obj("id", r.get("id"), "date", s(r, "fecha"), "link", s(r, "enlace"),
                    "title", obj("rendered", s(r, "titulo")), "excerpt", obj("rendered", s(r, "resumen")), "content", obj("rendered", s(r, "contenido")),
                    "_links", obj("wp:featuredmedia", array(Stream.of(obj("href", s.host + W + "/media/" + s(r, "id")))))))));
        });
        s.on("GET", W + "/media/{id}", c -> c.json(obj("id", c.p("id"), "guid", obj("rendered", s(must(find("recetas", "id", c.p("id"))), "imagen")))));
        // placeholder images (one colour per name) and plain pages
        s.on("GET", "/static/{name}", c -> {
            String name = c.p("name");
            if (name.endsWith(".html")) {
                html(c, new StringBuilder("<html><body><h2>" + name.replace(".html", "") + "</h2></body></html>"));
                return;
            }
            if (!name.matches(".*\\.(png|jpg)$"))
                throw halt(404);
            BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f)));
            g.fillRect(0, 0, 160, 100);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            c.send(200, "image/png", out.toByteArray());
        });
    }

    private static void html(Ctx c, StringBuilder h) throws java.io.IOException {
        c.send(200, "text/html; charset=UTF-8", h.toString().getBytes(UTF_8));
    }
}
