package app.model;

/**
 * A quote, who said it, and what it means.
 */
public class Quote {

    public String text;
    public String saidBy;
    public String meaning;

    public Quote(String text, String saidBy, String meaning) {
        this.text = text;
        this.saidBy = saidBy;
        this.meaning = meaning;
    }
}
