package unnamed;

/** A page of choices in a ChoiceList, laid out by layoutMenu when it first shows. */
public abstract class ChoicePage extends ListPage {
    protected ChoiceList choiceList;

    public ChoicePage(short[] title, byte type) {
        super(title, type);
    }

    ListView makeList() {
        return choiceList = new ChoiceList(getBounds());
    }

    protected void fillList(ListView list) {
        layoutMenu(choiceList);
    }

    protected abstract void layoutMenu(ChoiceList list);

    public void addChoice(ChoiceItem item) {
        choiceList.add(item);
    }
}
