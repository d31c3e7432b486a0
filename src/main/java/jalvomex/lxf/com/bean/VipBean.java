/*
 * Membership card record with an id, a card type code and description, and a price. Unlike the
 * other beans it is not Serializable, so as it stands it cannot go into intent extras or through
 * Storageutil.
 */
package jalvomex.lxf.com.bean;

public class VipBean {
    private int memberId;
    private String cardType;
    private String cardTypeDesc;
    private double cardPrice;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardTypeDesc() {
        return cardTypeDesc;
    }

    public void setCardTypeDesc(String cardTypeDesc) {
        this.cardTypeDesc = cardTypeDesc;
    }

    public double getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(double cardPrice) {
        this.cardPrice = cardPrice;
    }
}
