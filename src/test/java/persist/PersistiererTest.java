/*
 * Checks Persistierer round trips. In-memory XML keeps shared and cyclic references and drops
 * transient fields. Files keep the written text, including non-ASCII names. dupliziere makes deep
 * copies that keep shared parts shared. A registered converter keeps First as its single instance.
 * Loading rejects classes outside the allowed packages.
 */
package persist;

import com.thoughtworks.xstream.security.ForbiddenClassException;
import example.Addresse;
import example.First;
import example.Kunde;
import example.Material;
import example.Produkt;
import example.Second;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.*;

class PersistiererTest {

    //liegt nicht in einem erlaubten Paket und darf daher nicht geladen werden
    static class Verboten {
    }

    private static Kunde kunde(String name) {
        Kunde kunde = new Kunde();
        kunde.setName(name);
        kunde.setAddresse(new Addresse("Hauptstrasse 1", "Wien"));
        return kunde;
    }

    @Test
    void zuXMLUndVonXMLBehaltenReferenzenUndVerwerfenTransientes() {
        Kunde anna = kunde("Anna");
        Kunde bernd = kunde("Bernd");
        anna.setBesterFreund(bernd);
        bernd.setBesterFreund(anna);
        anna.setLieblingsZahl(7);

        Kunde geladen = (Kunde) Persistierer.vonXML(Persistierer.zuXML(anna));

        assertEquals(anna, geladen);
        // The cycle anna to bernd to anna must load as the same object, not as a second copy.
        assertSame(geladen, geladen.getBesterFreund().getBesterFreund());
        // lieblingsZahl is transient, so it is not written and loads as the int default 0 instead
        // of 7.
        assertEquals(0, geladen.getLieblingsZahl());
    }

    @Test
    void persistiereUndLade(@TempDir File ordner) throws IOException {
        File datei = new File(ordner, "kunde.xml");
        Kunde anna = kunde("Anna");
        //Umlaute muessen unabhaengig vom Standard-Zeichensatz erhalten bleiben
        Kunde juergen = kunde("Jürgen");

        String geschrieben = Persistierer.persistiere(anna, datei);

        // persistiere returns exactly the text it wrote to the file.
        assertEquals(geschrieben, Files.readString(datei.toPath()));
        assertEquals(anna, Persistierer.lade(datei));
        // Writing to the same file again replaces its content, so lade returns juergen.
        Persistierer.persistiere(juergen, datei);
        assertEquals(juergen, Persistierer.lade(datei));
    }

    @Test
    void dupliziereMachtTiefeKopieMitGemeinsamenObjekten() {
        Material holz = new Material("Holz");
        Produkt platte = new Produkt("Platte");
        platte.addElemente(holz);
        Produkt tisch = new Produkt("Tisch");
        tisch.addElemente(holz, platte);

        Produkt kopie = Persistierer.dupliziere(tisch);

        assertNotSame(tisch, kopie);
        assertEquals(Persistierer.zuXML(tisch), Persistierer.zuXML(kopie));
        // The copy holds new objects, not the originals.
        assertNotSame(holz, kopie.getElemente().get(0));
        // holz is element 0 of tisch and of platte, and the copy must keep that as one shared
        // object.
        assertSame(kopie.getElemente().get(0), ((Produkt) kopie.getElemente().get(1)).getElemente().get(0));
        Object verschachtelt = new Second().getNestedClass("wert");
        assertEquals(verschachtelt, Persistierer.dupliziere(verschachtelt));
    }

    @Test
    void konvertiererHaeltFirstAlsSingleton() {
        // With First's converter registered, loading returns the existing singleton instead of
        // creating a new First.
        Persistierer.addKonvertierer(First.getKonvertierer());
        Kunde anna = kunde("Anna");
        anna.setSomething(First.getInstance());

        Kunde geladen = (Kunde) Persistierer.vonXML(Persistierer.zuXML(anna));

        assertSame(First.getInstance(), geladen.getSomething());
        assertEquals(anna, geladen);
    }

    @Test
    void vonXMLVerweigertKlassenAusserhalbDerErlaubtenPakete() {
        String xml = Persistierer.zuXML(new Verboten());
        // Serializing Verboten succeeds, and only reading it back throws ForbiddenClassException.
        assertThrows(ForbiddenClassException.class, () -> Persistierer.vonXML(xml));
    }
}
