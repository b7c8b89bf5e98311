/*
 * Keeps the player's saved User record in one static cached object and offers small
 * read-modify-write operations on it: money, rubies, goods, tools, detectors, winch wear, logs,
 * items and score. Most methods call readObject, which loads the record from the file named "user"
 * under data/user only while the cache is empty and otherwise returns the cached instance. They
 * then change fields and call writeObject, which replaces the cache and hands the object to
 * JsonFactory for saving. Because the cache is static, all instances share one User, and changes
 * made to an object returned by a getter are seen by later reads.
 */
package com.jaltetra.factories;

import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.Coupon;
import com.jaltetra.backend.jaltetraApi.model.DetectorProperty;
import com.jaltetra.backend.jaltetraApi.model.Good;
import com.jaltetra.backend.jaltetraApi.model.Item;
import com.jaltetra.backend.jaltetraApi.model.MarketInfo;
import com.jaltetra.backend.jaltetraApi.model.Score;
import com.jaltetra.backend.jaltetraApi.model.StringIntMap;
import com.jaltetra.backend.jaltetraApi.model.Tool;
import com.jaltetra.backend.jaltetraApi.model.ToolProperty;
import com.jaltetra.backend.jaltetraApi.model.TreasureMapHint;
import com.jaltetra.backend.jaltetraApi.model.User;
import com.jaltetra.utility.Debugger;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class UserFactory extends JsonFactory<User> {

    /**
     * Shared by every instance of this class; null until the first readObject or writeObject call
     * fills it.
     */
    private static User user;

    /**
     * Points storage at data/user and sets isEncode for JsonFactory.
     */
    public UserFactory() {
        super(new User());
        dir = "data/user";
        isEncode = true;
    }

    /**
     * Reads the static field directly without loading, so it relies on an earlier readObject or
     * writeObject having filled the cache; a null name becomes an empty string.
     */
    public String getName() {
        return user.getName() == null ? "" : user.getName();
    }

    public String getEmail() {
        return user.getEmail() == null ? "" : user.getEmail();
    }

    public void removeTreasureMapHint() {
        User user = readObject();
        user.setTreasureMapHint(null);
        writeObject(user);
    }

    public void addBonus(Coupon coupon) {
        User user = readObject();
        // A power coupon refills power to 1.0 rather than adding to it.
        if (coupon.getPower()) {
            user.setPower(1.0f);
        }
        user.setMoney(user.getMoney() + coupon.getNumMoney());
        user.setRuby(user.getRuby() + coupon.getNumRubies());
        // Goods change only when both lists exist and have the same length; each pair adds
        // resNum[i] to goods[resKey[i]], and keys outside 0 to 10 are skipped, so resKey [2, 15]
        // with resNum [5, 7] adds 5 to good 2 and ignores the 7.
        if (coupon.getResNum() != null && coupon.getResKey() != null &&
                coupon.getResKey().size() == coupon.getResNum().size()) {
            for (int i = 0; i < coupon.getResKey().size(); i++) {
                int key = coupon.getResKey().get(i);
                if (key >= 11 || key < 0) {
                    continue;
                }
                Good good = user.getGoods().get(key);
                int value = user.getGoods().get(key).getVal();
                good.setVal(value + coupon.getResNum().get(i));
            }
        }
        writeObject(user);
    }

    public void saveLog(String log) {
        User user = readObject();
        List<String> logs = user.getLog();
        if (logs == null) {
            logs = new LinkedList();
        }
        logs.add(log);
        // Keeps at most 200 entries: the add that makes 201 drops the oldest one at index 0.
        if (logs.size() > 200) {
            logs.remove(0);
        }
        user.setLog(logs);
        writeObject(user);
    }

    public void setLogToNull() {
        User user = readObject();
        user.setLog(null);
        writeObject(user);
    }

    public void setTreasureMapHint(TreasureMapHint hint) {
        User user = readObject();
        user.setTreasureMapHint(hint);
        writeObject(user);
    }

    public void updatePlayTime(float delta) {
        User user = readObject();
        // Adds delta divided by 3600, so a delta of 1800 adds 0.5; nothing is written here, so the
        // change lives only in the cached User until another method writes it.
        user.setPlayTime(user.getPlayTime() + delta / 3600f);
    }

    public void changeName(String newName) {
        User user = readObject();
        user.setName(newName);
        writeObject(user);
    }

    public void changeEmail(String newEmail) {
        User user = readObject();
        user.setEmail(newEmail);
        writeObject(user);
    }

    public Tool damageTool(int key) {
        User user = readObject();
        // Subtracts the damage of the tool property at the same key and clamps at zero, so value 3
        // with damage 5 becomes 0; the returned Tool is the same object held in the cache.
        user.getTools().get(key)
                .setVal(Math.max(user.getTools().get(key).getVal()
                        - GameCenter.server.getToolPropertyContainer()
                        .getToolProperties().get(key)
                        .getDamage(), 0));
        writeObject(user);
        return user.getTools().get(key);
    }

    public void damageWinchShape(int id) {
        User user = readObject();
        float newVal;
        // Id 0 uses winchShapeDamage0 and any other id uses winchShapeDamage1.
        if (id == 0) {
            newVal = user.getShapeWinch() -
                    GameCenter.server.getToolPropertyContainer()
                            .getWinchShapeDamage0();
        } else {
            newVal = user.getShapeWinch() -
                    GameCenter.server.getToolPropertyContainer()
                            .getWinchShapeDamage1();
        }
        newVal = Math.max(newVal, 0.0f);
        user.setShapeWinch(newVal);
        writeObject(user);
    }

    public void damageWinchPower() {
        User user = readObject();
        float newVal = user.getPowerWinch() -
                GameCenter.server.getToolPropertyContainer()
                        .getWinchPowerDamage();
        newVal = Math.max(newVal, 0.0f);
        user.setPowerWinch(newVal);
        writeObject(user);
    }

    public Tool damageDetector(int key) {
        User user = readObject();
        // Works like damageTool but takes the damage from the detector property at the same key.
        user.getDetectors().get(key).setVal(
                Math.max(user.getDetectors().get(key).getVal() -
                        GameCenter.server.getToolPropertyContainer()
                                .getDetectorProperties().get(key)
                                .getDamage(), 0));
        writeObject(user);
        return user.getDetectors().get(key);
    }

    public float getPower() {
        User user = readObject();
        return user.getPower();
    }

    public void addRuby(int numRubies) {
        User user = readObject();
        user.setRuby(user.getRuby() + numRubies);
        writeObject(user);
    }

    public void setPower(float newVal) {
        User user = readObject();
        user.setPower(newVal);
        writeObject(user);
    }

    public void addMarketInfo(int key, int numRes) {
        User user = readObject();
        MarketInfo marketInfo = user.getMarketInfos().get(key);
        // Positive amounts count as bought; zero and negative amounts add their absolute value to
        // sold, so -4 adds 4 to sold.
        if (numRes > 0) {
            marketInfo.setBought(marketInfo.getBought() + Math.abs(numRes));
        } else {
            marketInfo.setSold(marketInfo.getSold() + Math.abs(numRes));
        }
        writeObject(user);
    }

    public Score getScore() {
        User user = readObject();
        // Goods are summed as a float, then scaled by the server's resource ratio and truncated to
        // int, as money is.
        float resources = 0;
        for (int i = 0; i < user.getGoods().size(); i++) {
            resources += user.getGoods().get(i).getVal();
            Debugger.log("sdfdsf = " + i + " " + user.getGoods().get(i).getVal());
        }
        Debugger.log("score res = " + resources);

        int artifacts = 0;
        if (user.getItems() != null) {
            for (Item item : user.getItems()) {
                artifacts += item.getValue();
            }
        }

        Score score = new Score();
        // With money 250 and a ratio of 0.1 this gives 25; sapphires and the summed item values
        // enter the total unscaled.
        score.setMoney((int) (user.getMoney() * GameCenter.server.getScoreRatioMoney()));
        score.setResources((int) (resources * GameCenter.server.getScoreRatioResources()));
        score.setSapphire(user.getSapphire());
        score.setTotal(score.getMoney() + score.getResources() +
                score.getSapphire() + artifacts);
        return score;
    }

    public int getMoney() {
        User user = readObject();
        return user.getMoney();
    }

    public void addToMoney(int val) {
        User user = readObject();
        user.setMoney(user.getMoney() + val);
        writeObject(user);
    }

    public User getUser() {
        return readObject();
    }

    public Tool getUserTool(int key) {
        Debugger.log("key = " + key);
        User user = readObject();
        return user.getTools().get(key);
    }

    public void setUserTool(int key, float value) {
        User user = readObject();
        // Key -1 resets the winch shape to 1.0 and ignores value; any other key sets that tool's
        // value.
        if (key == -1) {
            user.setShapeWinch(1.0f);
        } else {
            user.getTools().get(key).setVal(value);
        }
        writeObject(user);
    }

    public void setUserDetector(int key, float value) {
        User user = readObject();
        // Key -1 resets the winch power to 1.0 and ignores value.
        if (key == -1) {
            user.setPowerWinch(1.0f);
        } else {
            user.getDetectors().get(key).setVal(value);
        }
        writeObject(user);
    }

    public void addHunger(float value) {
        User user = readObject();
        // Lowers satiety by value and clamps it to 0..1, so satiety 0.3 with value 0.5 gives 0,
        // while a negative value raises it, capped at 1.
        user.setSatiety(Math.min(Math.max(user.getSatiety() - value, 0), 1));
        writeObject(user);
    }

    public void addGood(int key, int value) {
        // Passes -1 as money, which the three-argument form reads as leave the balance unchanged.
        addGood(key, value, -1);
    }

    public void addGood(int key, int value, int money) {
        User user = readObject();
        // Any money other than -1 replaces the balance instead of adding to it.
        if (money != -1) {
            user.setMoney(money);
        }
        user.getGoods().get(key)
                .setVal(user.getGoods().get(key).getVal() + value);
        writeObject(user);
    }

    public User getUserFromFile() {
        // Calls JsonFactory's read directly, so it neither uses nor fills the static cache.
        return super.readObject("user");
    }

    public User tryGetUserFromFile() throws Exception {
        // Like getUserFromFile but uses tryReadObject, whose exceptions reach the caller.
        return super.tryReadObject("user");
    }

    public Good getGood(int key) {
        User user = readObject();
        return user.getGoods().get(key);
    }

    /**
     * Records every find in foundItems under the key element-key, incrementing its count or
     * starting it at 1. Then, if an owned item with the same element and key has at least as many
     * stars, the new one is not stored, coef sapphires are added and false is returned; otherwise
     * the first lower-star copy is replaced and true is returned. Owning 2 stars, a 3-star find
     * replaces it, while another 2-star find only pays coef.
     */
    public boolean addItem(Item item, int coef) {
        User user = readObject();
        if (user.getItems() == null) {
            user.setItems(new LinkedList<Item>());
        }

        if (user.getFoundItems() == null) user.setFoundItems(new LinkedList<StringIntMap>());

        boolean contain = false;
        String identifier = item.getElement() + "-" + item.getKey();
        for (StringIntMap founded : user.getFoundItems()) {
            if (founded.getKey().equals(identifier)) {
                founded.setValue(founded.getValue() + 1);
                contain = true;
                break;
            }
        }

        if (!contain) {
            StringIntMap founded = new StringIntMap();
            founded.setKey(identifier);
            founded.setValue(1);
            user.getFoundItems().add(founded);
        }

        for (Item i : user.getItems()) {
            if (i.getElement() == item.getElement() &&
                    i.getKey() == item.getKey() &&
                    i.getStars() >= item.getStars()) {
                user.setSapphire(user.getSapphire() + coef);
                // Writing here also saves the foundItems count updated above.
                writeObject(user);
                return false;
            }
        }

        Item toRemove = null;
        for (Item i : user.getItems()) {
            if (i.getElement() == item.getElement()
                    && i.getKey() == item.getKey()
                    && i.getStars() < item.getStars()) {
                toRemove = i;
                break;
            }
        }
        if (toRemove != null) {
            user.getItems().remove(toRemove);
        }

        user.getItems().add(item);
        writeObject(user);
        return true;
    }

    /**
     * Returns the first item with this element and key whatever its stars, or null when none
     * matches or the list is unset.
     */
    public Item getItem(int element, int key) {
        User user = readObject();
        if (user.getItems() != null)
            for (Item item : user.getItems()) {
                if (item.getElement() == element && item.getKey() == key) {
                    return item;
                }
            }
        return null;
    }

    public String getId() {
        return readObject().getId();
    }

    public void writeObject(User user) {
        this.writeObject(user, "user");
    }

    /**
     * Shortcut that reads through the cache from the file named user.
     */
    private User readObject() {
        return readObject("user");
    }

    /**
     * Once the cache is set, fileName is ignored and the cached User is returned for any name.
     */
    @Override
    public User readObject(String fileName) {
        if (user != null)
            return user;
        else
            user = super.readObject(fileName);
        return user;
    }

    /**
     * Fills the cache before saving, whatever the fileName; obj must be a User or the cast throws
     * ClassCastException.
     */
    @Override
    public void writeObject(Object obj, String fileName) {
        user = (User) obj;
        super.writeObject(obj, fileName);
    }

    /**
     * True only when an owned copy has strictly more stars, so an equal-star copy gives false;
     * each item checked is logged.
     */
    public boolean hasItem(Item item) {
        User user = readObject();
        if (user.getItems() != null)
            for (Item i : user.getItems()) {
                Debugger.log(i.toString());
                if (i.getElement() == item.getElement() &&
                        i.getKey() == item.getKey() &&
                        i.getStars() > item.getStars()) {
                    return true;
                }
            }
        return false;
    }

    /**
     * Same lookup as getItem: first match on element and key, or null.
     */
    public Item getShareItem(int element, int key) {
        User user = readObject();
        if (user.getItems() != null)
            for (Item i : user.getItems()) {
                if (i.getElement() == element &&
                        i.getKey() == key) {
                    return i;
                }
            }
        return null;
    }

}
