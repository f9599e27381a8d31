/*
 * Checks that Persistierer applies XStream annotations to a test class and that Kunde equality and
 * phone number handling behave as the persistence relies on.
 */
package example;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import org.junit.jupiter.api.Test;
import persist.Persistierer;

import static org.junit.jupiter.api.Assertions.*;

class ModellTest {

    @XStreamAlias("kreis")
    static class Kreis {
        double radius;
        @XStreamOmitField
        String rand;
    }

    private static Kunde kunde(Addresse addresse) {
        Kunde kunde = new Kunde();
        kunde.setName("Anna");
        kunde.setAddresse(addresse);
        return kunde;
    }

    @Test
    void verarbeiteAnnotationenNutztAliasUndLaesstFeldWeg() {
        // Registering Kreis here makes the root element kreis and drops rand from the XML, so
        // after loading rand stays null while radius comes back as 2.5.
        Persistierer.verarbeiteAnnotationen(Kreis.class);
        Kreis kreis = new Kreis();
        kreis.radius = 2.5;
        kreis.rand = "rot";

        String xml = Persistierer.zuXML(kreis);
        Kreis geladen = (Kreis) Persistierer.vonXML(xml);

        assertTrue(xml.startsWith("<kreis"), xml);
        assertFalse(xml.contains("rand"), xml);
        assertEquals(2.5, geladen.radius);
        assertNull(geladen.rand);
    }

    @Test
    void kundenGleichheitUndTelefonnummernOhneDuplikate() {
        Kunde anna = kunde(new Addresse("Hauptstrasse 1", "Wien"));
        // Same street but a different ort makes the two customers unequal.
        assertNotEquals(anna, kunde(new Addresse("Hauptstrasse 1", "Graz")));
        Kunde mitSomething = kunde(new Addresse("Hauptstrasse 1", "Wien"));
        mitSomething.setSomething(new Second());
        // Both directions are checked because equals has to stay symmetric when only one side has
        // something set.
        assertFalse(mitSomething.equals(anna));
        assertFalse(anna.equals(mitSomething));

        anna.addTelefonnummer(new Telefonnummer("0664 123456"));
        anna.addTelefonnummer(new Telefonnummer("0664 123456"));
        // A limit of -1 keeps trailing empty pieces, so pieces minus one counts occurrences: the
        // number appearing once gives two pieces, which is 1.
        assertEquals(1, Persistierer.zuXML(anna).split("0664 123456", -1).length - 1);
    }
}
