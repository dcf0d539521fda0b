-- Source of the bundled database assets/MOET_db.db; the Maven build turns it into the .db with
-- sqlite3. DbHelper creates no table: every table it queries is made here.
PRAGMA user_version=1;

CREATE TABLE tbl_variety (_id TEXT PRIMARY KEY, variety_name TEXT, tag TEXT, idNo TEXT, avg_yld REAL, max_yld REAL, maturity INTEGER, linear_fn1 REAL, linear_fn2 REAL);
-- Yields in t/ha, maturity in days; straw = linear_fn1 * grain + linear_fn2.
INSERT INTO tbl_variety VALUES ('PSB Rc18', 'Ala', 'rc18', '1', 5.1, 8.0, 123, 0.9, 0.5);
INSERT INTO tbl_variety VALUES ('PSB Rc82', 'Penaranda', 'rc82', '2', 5.7, 8.6, 110, 0.95, 0.4);
INSERT INTO tbl_variety VALUES ('NSIC Rc160', 'Tubigan 14', 'rc160', '3', 5.6, 8.3, 107, 0.95, 0.4);
INSERT INTO tbl_variety VALUES ('NSIC Rc216', 'Tubigan 17', 'rc216', '4', 6.0, 9.1, 112, 1.0, 0.3);
INSERT INTO tbl_variety VALUES ('NSIC Rc222', 'Tubigan 18', 'rc222', '5', 6.1, 10.0, 114, 1.0, 0.3);
INSERT INTO tbl_variety VALUES ('PSB Rc72H', 'Mestizo 1', 'rc72h', '6', 6.4, 9.6, 123, 1.05, 0.2);

CREATE TABLE varTag (id TEXT, tag TEXT);
INSERT INTO varTag SELECT _id, tag FROM tbl_variety;

CREATE TABLE varAutoComp (name TEXT);
INSERT INTO varAutoComp SELECT _id FROM tbl_variety;

CREATE TABLE province_tbl (provCode TEXT, Province TEXT);
INSERT INTO province_tbl VALUES ('0349', 'Nueva Ecija');
INSERT INTO province_tbl VALUES ('0231', 'Isabela');
INSERT INTO province_tbl VALUES ('0630', 'Iloilo');
INSERT INTO province_tbl VALUES ('0434', 'Laguna');

CREATE TABLE municipality_tbl (provCode TEXT, Municipality TEXT);
INSERT INTO municipality_tbl VALUES ('0349', 'Science City of Munoz');
INSERT INTO municipality_tbl VALUES ('0349', 'Guimba');
INSERT INTO municipality_tbl VALUES ('0349', 'Talavera');
INSERT INTO municipality_tbl VALUES ('0231', 'Alicia');
INSERT INTO municipality_tbl VALUES ('0231', 'Cauayan City');
INSERT INTO municipality_tbl VALUES ('0630', 'Pototan');
INSERT INTO municipality_tbl VALUES ('0630', 'Dumangas');
INSERT INTO municipality_tbl VALUES ('0434', 'Los Banos');
INSERT INTO municipality_tbl VALUES ('0434', 'Bay');

-- Recovery efficiencies by target harvest index, keyed as Recomendation.adjustTargetHI spells
-- it: "0.4", "0.41", ... "0.8".
CREATE TABLE tbl_managementLevel (_id TEXT PRIMARY KEY, REN REAL, REP REAL, REK REAL, RES REAL, NUE REAL);
WITH RECURSIVE hi(n) AS (SELECT 40 UNION ALL SELECT n + 1 FROM hi WHERE n < 80)
INSERT INTO tbl_managementLevel
SELECT printf('%g', n / 100.0), round(0.25 + (n - 40) / 200.0, 3), round(0.15 + (n - 40) / 400.0, 3),
       round(0.30 + (n - 40) / 200.0, 3), round(0.30 + (n - 40) / 400.0, 3), 40 + (n - 40) / 2.0
FROM hi;

CREATE TABLE tbl_userData (_id INTEGER PRIMARY KEY, name TEXT, brgy TEXT, municipality TEXT, province TEXT, Lat TEXT, Long TEXT, date TEXT, Time_H TEXT, Time_M TEXT, cpNum TEXT);
CREATE TABLE tbl_farmData (_id INTEGER PRIMARY KEY, fullName TEXT, futureVarietyCode TEXT, previusVarietyCode TEXT, prevYld INTEGER, weight INTEGER, plantMonth TEXT, cropEstablishment TEXT, hybrid TEXT);
CREATE TABLE tbl_Fertilizer (_id INTEGER PRIMARY KEY, Urea_price TEXT, Zinc_price TEXT, Complete_price TEXT, Copper_price TEXT, AmmoPhos_price TEXT, AmmoPhos1846_price TEXT, AmmoSul_price TEXT, Muriate_price TEXT, SoloPhos_price TEXT, SoloPhos TEXT, Muriate TEXT, AmmoSul TEXT, AmmoPhos TEXT, AmmoPhos1846 TEXT DEFAULT '0', Copper TEXT, Complete TEXT, Zinc TEXT, Urea TEXT);
CREATE TABLE tbl_moetResult (_id INTEGER PRIMARY KEY, S TEXT, Complete TEXT, N TEXT, P TEXT, K TEXT, Zn TEXT, Cu TEXT);
CREATE TABLE rec1Stat (_id INTEGER PRIMARY KEY, stat TEXT);
CREATE TABLE rec2Stat (_id INTEGER PRIMARY KEY, stat TEXT);
CREATE TABLE legendStat (_id INTEGER PRIMARY KEY, stat TEXT);
CREATE TABLE messageStat (_id INTEGER PRIMARY KEY, stat TEXT);
CREATE TABLE inputModetbl (_id INTEGER PRIMARY KEY, mode TEXT);
CREATE TABLE farmImg (_id INTEGER PRIMARY KEY, img BLOB, Lat TEXT, Long TEXT, date TEXT, Time_H TEXT, Time_M TEXT, am_pm TEXT);
CREATE TABLE strawInc (val TEXT);
CREATE TABLE farmSize (_id INTEGER PRIMARY KEY, size TEXT);
CREATE TABLE tbl_appStatus (_id INTEGER PRIMARY KEY, agreementStat TEXT);
INSERT INTO tbl_appStatus VALUES (1, 0);
CREATE TABLE tbl_failedSMS (SMS TEXT, status TEXT);

CREATE TABLE tbl_dataLog_farmer_profile (_id INTEGER PRIMARY KEY, name TEXT, brgy TEXT, mun TEXT, prov TEXT, num TEXT);
CREATE TABLE tbl_dataLog_farm_profile (_id INTEGER PRIMARY KEY, farmerID TEXT, lat TEXT, long TEXT, nextVar TEXT, prevVar TEXT, yld TEXT, weight TEXT, straw TEXT, month TEXT, season TEXT, est TEXT, timeTag TEXT);
CREATE TABLE tbl_dataLog_ins (_id INTEGER PRIMARY KEY, farmID TEXT, insN TEXT, insP TEXT, insK TEXT, insS TEXT);
CREATE TABLE tbl_dataLog_rate (_id INTEGER PRIMARY KEY, farmID TEXT, Nrate TEXT, Prate TEXT, Krate TEXT, Srate TEXT);
