/*
 * Holds one customer's data as plain mutable fields: name, address, a set of phone numbers, a
 * BeispielInterface value, a best friend and a favourite number. Equality rests on name, address
 * and the BeispielInterface value, and hashing on name alone.
 */
package example;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class Kunde {

    private String name;
    private Addresse addresse;
    private final Set<Telefonnummer> telefonnummern = new HashSet<>();
    private BeispielInterface something;
    /**
     * May point to a customer who points back, forming a cycle; equals and hashCode never follow
     * it, so they cannot loop.
     */
    private Kunde besterFreund;
    /**
     * Transient, so Java and XStream serialization leave it out, and a copy made from such output
     * holds 0.
     */
    private transient int lieblingsZahl;

    public Kunde() {

    }

    public void addTelefonnummer(Telefonnummer nummer) {
        // The set drops a number equal to one it already holds.
        this.telefonnummern.add(nummer);
    }

    public Kunde getBesterFreund() {
        return besterFreund;
    }

    public void setBesterFreund(Kunde besterFreund) {
        this.besterFreund = besterFreund;
    }

    public BeispielInterface getSomething() {
        return something;
    }

    public void setSomething(BeispielInterface beispielInterfaceImplementor) {
        this.something = beispielInterfaceImplementor;
    }

    public int getLieblingsZahl() {
        return lieblingsZahl;
    }

    public void setLieblingsZahl(int lieblingsZahl) {
        this.lieblingsZahl = lieblingsZahl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Addresse getAddresse() {
        return addresse;
    }

    public void setAddresse(Addresse addresse) {
        this.addresse = addresse;
    }

    //nur zum Vergleichen wichtig (nicht den Konstruktor)
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) gives false rather than throwing.
        if (!(obj instanceof Kunde))
            return false;
        Kunde toBeCompared = (Kunde) obj;
        // Telefonnummern, besterFreund and lieblingsZahl play no part in equality.
        return Objects.equals(toBeCompared.getName(), this.getName())
                && Objects.equals(toBeCompared.getAddresse(), this.getAddresse())
                && ((getSomething() == null && toBeCompared.getSomething() == null)
                || (this.getSomething() != null && this.getSomething().equals(toBeCompared.getSomething())));
    }

    @Override
    public int hashCode() {
        // Only name is hashed, which agrees with equals, since equal customers have equal names. A
        // null name gives 0.
        return Objects.hashCode(this.name);
    }


} //End of Kunde
