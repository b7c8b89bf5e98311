/*
 * Saves one kind of object to a local text file per id and reads it back, either through Gson or
 * through the Google API client's Jackson parser, optionally passing the text through AESencrp.
 * Subclasses pick the directory and switch isGson and isEncode in their constructors. The object
 * given to the constructor serves only for its class when parsing. The write and read wrappers log
 * failures instead of throwing, and readObject then returns null.
 */
package com.jaltetra.factories;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.jaltetra.utility.AESencrp;
import com.jaltetra.utility.Debugger;
import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonParser;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.gson.Gson;

public class JsonFactory<T> {

    private Gson gson = new Gson();
    protected String dir = "data";
    protected boolean isEncode = false;
    protected boolean isGson = false;
    private Object object;

    private JacksonFactory jacksonFactory = new JacksonFactory();

    public JsonFactory(Object object) {
        this.object = object;
    }

    /**
     * Deletes each entry listed in the current dir, not the directory itself.
     */
    public void clearAllFiles() {
        FileHandle dirHand = Gdx.files.local(dir);
        for (FileHandle file : dirHand.list()){
            file.delete();
        }
    }

    public boolean isExistent(String fileId) {
        return getFile(fileId).exists();
    }

    public boolean removeObject(String fileId) {
        return getFile(fileId).delete();
    }

    /**
     * Each write overwrites the whole file. In the non-Gson branch the object must be a
     * GenericJson, or the cast throws.
     */
    public void tryWriteObject(Object json, String fileId) throws Exception {

        if (isGson) {
            if (isEncode) {
                getFile(fileId).writeString(AESencrp.encrypt(gson.toJson(json)), false);
            } else {
                getFile(fileId).writeString(gson.toJson(json), false);
            }
        } else {
            if (isEncode) {
                getFile(fileId).writeString(AESencrp.encrypt(((GenericJson)json).toPrettyString()), false);
            } else {
                getFile(fileId).writeString(((GenericJson)json).toPrettyString(), false);
            }
        }
    }
    public T tryReadObject(String fileId) throws Exception {
        Object json;
        if (isGson) {
            if (isEncode) {
                json = gson.fromJson(AESencrp.decrypt(getFile(fileId).readString()), object.getClass());
            } else {
                json = gson.fromJson(getFile(fileId).readString(), object.getClass());
            }
        }
        else {
            JsonParser parser;
            if (isEncode) {
                parser =  jacksonFactory.createJsonParser(AESencrp.decrypt(getFile(fileId).readString()));
            } else {
                parser =  jacksonFactory.createJsonParser(getFile(fileId).readString());
            }
            json = parser.parse(object.getClass(), true);
        }

        return (T) json;
    }

    public void writeObject(Object json, String fileId) {
        try {
            tryWriteObject(json, fileId);
        } catch (Exception e) {
            Debugger.error("cant write object " + object.getClass().getName());
        }
    }
    /**
     * Builds dir/fileId.txt in local storage; with dir "data" and id "stock", the path is
     * data/stock.txt.
     */
    public FileHandle getFile(String fileId) {
        return Gdx.files.local(dir +"/" + fileId + ".txt");
    }
    /**
     * Returns null whenever reading or parsing throws, for example on a missing file, because
     * every exception is caught here.
     */
    public T readObject(String fileId) {
        Object json = null;
        try {
            json = tryReadObject(fileId);
        } catch (Exception e) {
            Debugger.error("cant read object " + object.getClass().getName());
        }
        return (T) json;
    }


}
