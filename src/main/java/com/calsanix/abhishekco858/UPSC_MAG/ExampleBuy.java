/*
 * Pairs a label with a link. The constructor takes the label first, which is the reverse of the
 * field order.
 */
package com.calsanix.abhishekco858.UPSC_MAG;

public class ExampleBuy {

    public String link;
    public String label;

    public ExampleBuy(String label,String link) {
        this.label = label;
        this.link = link;

    }
    public String getLink() {
        return link;
    }

    public String getLabel() { return label; }

}
