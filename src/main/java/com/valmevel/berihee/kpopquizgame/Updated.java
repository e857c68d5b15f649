/*
 * Holds one record of five values, an int id and four strings. It has a full constructor, one that
 * leaves the id unset, an empty one, and plain getters and setters.
 */
package com.valmevel.berihee.kpopquizgame;

public class Updated {

    int _id;
    String _table;
    String _version;
    String _date;
    String _uni;

    public Updated(){


    }

    public Updated(int id, String table, String version, String date, String uni ) {
        this._id = id;
        this._table = table;
        this._version  = version;
        this._date = date;
        this._uni = uni;

    }

    /**
     * _id stays at 0 until set_id is called.
     */
    public Updated(String table, String version, String date, String uni) {
        this._table = table;
        this._version  = version;
        this._date = date;
        this._uni = uni;

    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String get_table() {
        return _table;
    }

    public void set_table(String _table) {
        this._table = _table;
    }

    public String get_version() {
        return _version;
    }

    public void set_version(String _version) {
        this._version = _version;
    }

    public String get_date() {
        return _date;
    }

    public void set_date(String _date) {
        this._date = _date;
    }

    public String get_uni() {
        return _uni;
    }

    public void set_uni(String _uni) {
        this._uni = _uni;
    }
}
