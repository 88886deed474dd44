/*
 * Opens the plugin's MySQL connection from the MySQL.url, MySQL.db, MySQL.user and MySQL.password
 * config keys, then checks that the two tables named by MySQL.tableRank and MySQL.tableGrade exist
 * and creates each one that the database metadata does not list. Initialise has to run before any
 * other code reads the public static conn. The one Statement kept in state is reused for both
 * CREATE TABLE calls.
 */
package me.Jalbefen.RedStaff.API;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;

import me.Jalbefen.RedStaff.Main;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Classe qui s occupe de la gestion de la BDD
 */
public class BDD {

	/**
	 * Set only by Initialise, and only once the connection succeeds; until then it keeps its
	 * previous value, null on first load.
	 */
	public static Connection conn;

	private static Statement state;

	/**
	 * Read once when the class is first initialised, so Main.getInstance() must already be
	 * non-null, which holds only after Main.onEnable has set the instance.
	 */
	private static FileConfiguration config = Main.getInstance().getConfig();

	/*
	 * Fonction d'Initialisation de la BDD "conn" : Connexion avec la BDD "state"
	 * : Instance du connecteur de la BDD
	 */
	public static void Initialise() {
		// A failed step is only logged; a failed connection ends here, conn left as it was.
		try {
			Class.forName("com.mysql.jdbc.Driver");
			Main.Log(Level.INFO, "Chargement des Drivers reussi");
		} catch (ClassNotFoundException e) {
			Main.Log(Level.INFO, "Chargement des Drivers Echoue");
			e.printStackTrace();
		}

		try {
			// The database name is joined to MySQL.url with a slash, so a url X and a db Y give
			// X/Y; url should therefore carry no trailing slash.
			conn = DriverManager.getConnection(config.getString("MySQL.url") + "/" + config.getString("MySQL.db"),
					config.getString("MySQL.user"), config.getString("MySQL.password"));
			Main.Log(Level.INFO, "Connexion SQL Etablie");
		} catch (SQLException e) {
			Main.Log(Level.INFO, "Connexion SQL Echoue");
			e.printStackTrace();
			return;
		}

		try {
			state = conn.createStatement();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		/**
		 * Verification de l'existence de la table des rangs des joueurs si absente : Creation
		 * de la table
		 */
		DatabaseMetaData dbm = null;
		try {
			dbm = conn.getMetaData();
		} catch (SQLException e2) {
			e2.printStackTrace();
		}
		ResultSet tables = null;
		try {
			// Catalog and schema are left null so every schema is searched, and the configured
			// name is passed as a JDBC name pattern.
			tables = dbm.getTables(null, null, config.getString("MySQL.tableRank"), null);
		} catch (SQLException e1) {
			Main.Log(Level.SEVERE, "Impossible de recuperer la table" + config.getString("MySQL.tableRank"));
			e1.printStackTrace();
		}
		try {
			// Any single matching row counts as the table being present, so no CREATE is attempted
			// for it.
			if (tables.next()) {
				Main.Log(Level.INFO, "Table " + config.getString("MySQL.tableRank") + " Trouvee");
			} else {

				Main.Log(Level.WARNING, "Table introuvable, Creation de la Table...");
				try {
					// The table is qualified with the configured database name in backticks; rank
					// rows hold a playerName string and an integer rankID.
					state.executeUpdate("CREATE TABLE `" + config.getString("MySQL.db") + "`.`"
							+ config.getString("MySQL.tableRank")
							+ "` ( `playerName` VARCHAR(255) NOT NULL , `rankID` INT NOT NULL ) ENGINE = MyISAM");
					Main.Log(Level.INFO, "Table cree");
				} catch (SQLException e) {
					Main.Log(Level.SEVERE, "Impossible de creer la Table" + config.getString("MySQL.tableRank"));
					e.printStackTrace();
				}
			}
			tables.close();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}

		/**
		 * Verification de l'existence de la table des grades si absente : Creation
		 * de la table
		 */
		DatabaseMetaData dbmG = null;
		try {
			dbmG = conn.getMetaData();
		} catch (SQLException e2) {
			e2.printStackTrace();
		}
		ResultSet tableGrade = null;
		try {
			tableGrade = dbmG.getTables(null, null, config.getString("MySQL.tableGrade"), null);
		} catch (SQLException e1) {
			Main.Log(Level.SEVERE, "Impossible de recuperer la table " + config.getString("MySQL.tableGrade"));
			e1.printStackTrace();
		}
		try {
			if (tableGrade.next()) {
				Main.Log(Level.INFO, "Table " + config.getString("MySQL.tableGrade") + " Trouvee");
			} else {

				Main.Log(Level.WARNING,
						"Table " + config.getString("MySQL.tableGrade") + " introuvable, Creation de la Table...");
				try {
					// Grade rows hold an integer id, a name, a prefix, a chat prefix and the
					// permissions as free text.
					state.executeUpdate("CREATE TABLE `" + config.getString("MySQL.db") + "`.`"
							+ config.getString("MySQL.tableGrade") + "` ( `id` INT NOT NULL , `name` VARCHAR(255) NOT "
							+ "NULL , `prefix` VARCHAR(255) NOT NULL , `chatPrefix` VARCHAR(255) NOT NULL , `perms` TEXT NOT NULL ) ENGINE = MyISAM;");
					Main.Log(Level.INFO, "Table " + config.getString("MySQL.tableGrade") + " cree");
				} catch (SQLException e) {
					Main.Log(Level.SEVERE, "Impossible de creer la Table");
					e.printStackTrace();
				}
			}
			tableGrade.close();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}

	}

}
