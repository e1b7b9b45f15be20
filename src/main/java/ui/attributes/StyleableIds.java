/*
 * Static int arrays, one per field, listed as plain constants. Within every array the values run
 * in ascending order, so any value starting with 168 comes before any value starting with 2130.
 * Several arrays share values. The final keyword fixes only each array reference, not the elements
 * inside it.
 */
package ui.attributes;

public abstract class StyleableIds
{
    /**
     * 24 entries. Its first five values also open frameAttrs, and it ends with 2130903968,
     * 2130903976 and 2130903980.
     */
    public final static int[] baseAttrs = {
        16843039,
        16843040,
        16843840,
        2130903118,
        2130903143,
        2130903144,
        2130903145,
        2130903146,
        2130903147,
        2130903149,
        2130903150,
        2130903151,
        2130903152,
        2130903549,
        2130903751,
        2130903752,
        2130903753,
        2130903889,
        2130903891,
        2130903892,
        2130903896,
        2130903968,
        2130903976,
        2130903980
    };
    /**
     * A single value that appears in no other array here.
     */
    public final static int[] iconAttrs = {
        2130903198
    };
    /**
     * 42 entries, the longest array after layoutAttrs.
     */
    public final static int[] toolbarAttrs = {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130903207,
        2130903208,
        2130903212,
        2130903213,
        2130903216,
        2130903217,
        2130903218,
        2130903220,
        2130903221,
        2130903222,
        2130903223,
        2130903224,
        2130903225,
        2130903226,
        2130903231,
        2130903232,
        2130903233,
        2130903235,
        2130903244,
        2130903245,
        2130903246,
        2130903247,
        2130903248,
        2130903249,
        2130903250,
        2130903451,
        2130903561,
        2130903575,
        2130903579,
        2130903950,
        2130903968,
        2130903976,
        2130903985,
        2130904129,
        2130904139
    };
    public final static int[] chipAttrs = {
        2130903240,
        2130903243
    };
    /**
     * Its middle value, 2130903782, is also the only entry of stepAttrs.
     */
    public final static int[] buttonAttrs = {
        2130903241,
        2130903782,
        2130903967
    };
    public final static int[] spinnerAttrs = {
        2130903141,
        2130903142
    };
    /**
     * Holds exactly the first entry of spinnerAttrs.
     */
    public final static int[] dividerAttrs = {
        2130903141
    };
    public final static int[] switchAttrs = {
        16843017,
        16843264,
        2130903546
    };
    public final static int[] sliderAttrs = {
        16843296,
        16843916,
        2130903427,
        2130903992,
        2130903993,
        2130903994,
        2130903995
    };
    /**
     * 22 entries. Its value 2130903357 is the one value missing from the run in rangeAttrs.
     */
    public final static int[] cardAttrs = {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130903118,
        2130903119,
        2130903357,
        2130903435,
        2130903574,
        2130903576,
        2130903577,
        2130903578,
        2130903580,
        2130903581,
        2130903950,
        2130903968,
        2130903976,
        2130904033,
        2130904034,
        2130904181
    };
    public final static int[] tabAttrs = {
        16842766,
        2130903205,
        2130903966,
        2130903998
    };
    /**
     * Its second value, 2130903118, also appears in baseAttrs, cardAttrs, frameAttrs and
     * menuAttrs.
     */
    public final static int[] textAttrs = {
        16843277,
        2130903118,
        2130903386,
        2130903387,
        2130903388,
        2130903389,
        2130903875,
        2130903938,
        2130904245,
        2130904246,
        2130904247
    };
    /**
     * Its first four values, 16843191 through 16843194, also appear in cardAttrs.
     */
    public final static int[] progressAttrs = {
        16843191,
        16843192,
        16843193,
        16843194,
        2130903601,
        2130903613,
        2130903614,
        2130903621,
        2130903622,
        2130903627
    };
    public final static int[] imageAttrs = {
        16843015,
        2130903178,
        2130903180,
        2130903182,
        2130903183,
        2130903188,
        2130903199,
        2130903214,
        2130903453,
        2130903460,
        2130904218
    };
    /**
     * Both values also appear in imageAttrs, as its sixth entry and its last entry.
     */
    public final static int[] fabAttrs = {
        2130903188,
        2130904218
    };
    /**
     * These two values recur in baseAttrs, toolbarAttrs, cardAttrs, frameAttrs, menuAttrs and
     * layoutAttrs.
     */
    public final static int[] sizeAttrs = {
        2130903968,
        2130903976
    };
    /**
     * Shares its last two values, 16844159 and 2130903710, with pickerAttrs; only the first entry
     * differs.
     */
    public final static int[] dialogAttrs = {
        16843958,
        16844159,
        2130903710
    };
    public final static int[] pickerAttrs = {
        16842804,
        16844159,
        2130903710
    };
    public final static int[] searchAttrs = {
        2130903729,
        2130903731,
        2130903869,
        2130904042,
        2130904167
    };
    public final static int[] stepAttrs = {
        2130903782
    };
    public final static int[] badgeAttrs = {
        2130903148
    };
    /**
     * Ten values running from 2130903352 to 2130903362, skipping only 2130903357.
     */
    public final static int[] rangeAttrs = {
        2130903352,
        2130903353,
        2130903354,
        2130903355,
        2130903356,
        2130903358,
        2130903359,
        2130903360,
        2130903361,
        2130903362
    };
    public final static int[] frameAttrs = {
        16843039,
        16843040,
        16843840,
        2130903118,
        2130903143,
        2130903351,
        2130903968,
        2130903976
    };
    public final static int[] menuAttrs = {
        16843039,
        2130903075,
        2130903091,
        2130903115,
        2130903118,
        2130903119,
        2130903435,
        2130903802,
        2130903968,
        2130903976
    };
    /**
     * 16 entries, with twelve smaller values before the four larger ones.
     */
    public final static int[] scrollAttrs = {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130903533,
        2130903542,
        2130904089,
        2130904138
    };
    public final static int[] roundAttrs = {
        2130904133
    };
    /**
     * 74 entries, the longest array here.
     */
    public final static int[] layoutAttrs = {
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        16843095,
        16843098,
        2130903161,
        2130903162,
        2130903163,
        2130903164,
        2130903165,
        2130903166,
        2130903167,
        2130903168,
        2130903169,
        2130903170,
        2130903171,
        2130903363,
        2130903364,
        2130903365,
        2130903366,
        2130903367,
        2130903368,
        2130903372,
        2130903373,
        2130903441,
        2130903442,
        2130903443,
        2130903444,
        2130903445,
        2130903446,
        2130903447,
        2130903448,
        2130903454,
        2130903455,
        2130903456,
        2130903457,
        2130903458,
        2130903459,
        2130903461,
        2130903462,
        2130903466,
        2130903556,
        2130903557,
        2130903558,
        2130903559,
        2130903565,
        2130903566,
        2130903567,
        2130903568,
        2130903900,
        2130903901,
        2130903902,
        2130903903,
        2130903904,
        2130903913,
        2130903914,
        2130903915,
        2130903927,
        2130903928,
        2130903929,
        2130903968,
        2130903976,
        2130904014,
        2130904015,
        2130904016,
        2130904017,
        2130904018,
        2130904019,
        2130904020,
        2130904046,
        2130904047,
        2130904048
    };
    /**
     * Its first value, 16842804, also opens toolbarAttrs and pickerAttrs.
     */
    public final static int[] groupAttrs = {
        16842804,
        2130903449,
        2130903450
    };
}
