/*
 * Pairs a PinType with a string tag; the constructor takes the item first, then the tag.
 */
package app.ekyc.flow;

public final class TaggedItem {

    public final String tag;
    public final PinType item;

    public TaggedItem(PinType contents, String tag) {
        this.item = contents;
        this.tag = tag;
    }
}
